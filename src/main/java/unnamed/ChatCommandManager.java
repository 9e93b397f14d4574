/*
 * Holds one shared registry of chat commands keyed by int id, a ShellController loaded with a
 * command list, and a short history of recent commands. Outgoing notices are routed by level: the
 * level is the key into the registry, both to choose the command whose send handles the notice and
 * to name the log category. Each notice is written to the "chat" logger, with its tags removed,
 * before it is sent.
 */
package unnamed;

import java.net.URL;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ChatCommandManager
{
	private static final Pattern TAG_PATTERN=Pattern.compile("<[^<>]*>");
	private static final Logger LOGGER=Logger.getLogger(ChatCommandManager.class);
	private static final Logger chatLogger=Logger.getLogger("chat");
	private static final ChatCommandManager INSTANCE=new ChatCommandManager();

	private ShellController shell;
	private CommandSource source;
	/**
	 * Created on the first register call and null until then, so get, the finders, send and clean
	 * need at least one registration first.
	 */
	private IntMap<ChatCommand> commandsById;

	public static ChatCommandManager getInstance()
	{
		return INSTANCE;
	}

	private final boolean enabled=true,disabled=false;
	private final LinkedList<String> recentCommands=new LinkedList<String>();
	private final LinkedList<String> historyOrder=new LinkedList<String>();

	/**
	 * Builds a shell that is neither interactive nor verbose and holds the given navigation
	 * command plus those loaded from commandsUrl; with a null URL, only an error is logged and no
	 * list is loaded.
	 */
	public void init(final NavigationCommand command,final URL commandsUrl,final CommandSource source)
	{
		shell=new ShellController();
		shell.setInteractive(disabled);
		shell.setVerbose(disabled);
		shell.addCommand(command);

		if(commandsUrl!=null) shell.loadCommands(commandsUrl);
		else LOGGER.error("Impossible de charger les commandes de chat !");

		this.source=source;
	}

	public ShellController getCommandHandler()
	{
		return shell;
	}

	/**
	 * enregistre une commande de chat.<br>
	 * Si la commande <code>id</code> est déjà enregistrée, son ancienne valeur sera perdue.
	 */
	public void register(final int id,final ChatCommand command)
	{
		if(commandsById==null) commandsById=new IntMap<ChatCommand>();
		commandsById.put(id,command);
	}

	/**
	 * désenregistre une commande de chat.
	 */
	public void unregister(final int id)
	{
		if(commandsById!=null) commandsById.remove(id);
	}

	public ChatCommand get(final int id)
	{
		return commandsById.get(id);
	}

	public int findIdByInternalName(final String internalName)
	{
		// Scans every registered command in iteration order; the first whose internal name is
		// equal wins, and -1 means there is no match.
		final MapEntry<ChatCommand> entry=commandsById.iterator();
		while(entry.hasNext())
		{
			entry.advance();
			if(entry.value().getInternalName().equals(internalName)) return entry.key();
		}
		return -1;
	}

	public ChatCommand findByName(final String name)
	{
		final MapEntry<ChatCommand> entry=commandsById.iterator();
		while(entry.hasNext())
		{
			entry.advance();
			if(entry.value().getName().equals(name)) return entry.value();
		}
		return null;
	}

	public void send(final String message,final int level)
	{
		// The level doubles as the registry key, so a command must be registered under that id
		// before this call.
		final Notice notice=new Notice(message);
		notice.setLevel(level);
		logMessage(notice);
		commandsById.get(notice.getLevel()).send(notice);
	}

	public void send(final Notice notice,final String message)
	{
		logMessage(notice);
		commandsById.get(notice.getLevel()).send(notice,message);
	}

	public void send(final Notice notice)
	{
		logMessage(notice);
		commandsById.get(notice.getLevel()).send(notice);
	}
	
	private void logMessage(final Notice notice)
	{
		final String logLevel=commandsById.get(notice.getLevel()).getName();
		final String sender=notice.getSourceName();
		final String message=notice.getMessage();
		// A notice from sender S reading "<b>hi</b>" is logged as "[N] S : hi", where N is the
		// name of the command registered under its level; with a null sender the "S : " part is
		// left out.
		chatLogger.info("["+logLevel+"] "+(sender==null?"":(sender+" : "))+stripTags(message));
	}

	/**
	 * Enlève tous les tags XML d'une chaine.<br>
	 * Les tags doivent respecter la syntaxe "<[^<>]*>".
	 */
	private static String stripTags(String message)
	{
		StringBuilder builder=new StringBuilder();
		message=message.trim();
		Matcher matcher=TAG_PATTERN.matcher(message);
		int tagStart;
		int previousTagEnd=0;
		// Copies only the text between matches: " <i>a</i>b " is trimmed to "<i>a</i>b", both tags
		// are skipped, and "ab" is returned.
		while(matcher.find())
		{
			tagStart=matcher.start();
			builder.append(message,previousTagEnd,tagStart);
			previousTagEnd=matcher.end();
		}
		// Ajout de la/les dernière(s) partie(s) non-tag (peut-être n'y en-a-t'il pas ?)
		builder.append(message,previousTagEnd,message.length());
		return builder.toString();
	}

	public String cycleHistory(final boolean upward)
	{
		// Turns the history like a ring: with [a,b,c], upward returns a and leaves [b,c,a], while
		// downward returns c and leaves [c,a,b]. Returns null when the history is empty.
		if(recentCommands.size()==0) return null;
		final String recentCommand=upward?recentCommands.removeFirst():recentCommands.removeLast();
		if(upward) recentCommands.addLast(recentCommand);
		else recentCommands.addFirst(recentCommand);
		return recentCommand;
	}

	public void addToHistory(final String command)
	{
		// A repeated command is moved to the end of recentCommands instead of being added twice.
		if(!recentCommands.contains(command))
		{
			recentCommands.add(command);
		}
		else
		{
			recentCommands.remove(command);
			recentCommands.addLast(command);
		}
		// historyOrder records only first additions, so reusing a command does not refresh its
		// place there, and that place decides which entry is evicted.
		if(!historyOrder.contains(command)) historyOrder.add(command);
		// When either list holds more than ten entries, the command first added to historyOrder is
		// dropped from both lists; at most one entry is removed per call.
		if(historyOrder.size()>10||recentCommands.size()>10)
		{
			final String oldest=historyOrder.removeFirst();
			recentCommands.remove(oldest);
		}
	}

	public void clean()
	{
		// Empties both history lists, then has every registered command run its own clean.
		recentCommands.clear();
		historyOrder.clear();

		final MapEntry<ChatCommand> entry=commandsById.iterator();
		while(entry.hasNext())
		{
			entry.advance();
			entry.value().clean();
		}
	}

	public MapEntry<ChatCommand> getCommandsIterator()
	{
		return commandsById.iterator();
	}

	public CommandSource getSource()
	{
		return source;
	}
}
