/*
 * Holds what a dialog box shows for one speaker: the icon url, the name, the current text page and
 * the offered choices. A binding layer reads these by field key, and changes are announced through
 * PropertyBus. setDialog splits the dialog's localized text into pages of up to 250 characters and
 * resets paging and choices, while nextPage advances through the pages. Choices are built lazily
 * and cached. Before the last page only a single continue choice is offered, and reaching the last
 * page clears the cache so that the next read builds the dialog's own choices, filtered by their
 * conditions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DialogSpeakerState implements FieldProvider {
	protected static final Logger logger = Logger.getLogger(DialogSpeakerState.class);
	public static final String SPEAKER_ICON_URL_FIELD = "speakerIconUrl";
	public static final String SPEAKER_NAME_FIELD = "speakerName";
	public static final String CURRENT_TEXT_FIELD = "currentText";
	public static final String CURRENT_CHOICES_FIELD = "currentChoices";
	public static final String[] FIELDS = { SPEAKER_ICON_URL_FIELD, SPEAKER_NAME_FIELD, CURRENT_TEXT_FIELD, CURRENT_CHOICES_FIELD };				
	
	private ChoiceGroup dialog;
	private final long speakerId;
	private final SpeakerType speakerType;
	private final long resolvedSpeakerId; // id used to build the speaker icon url
	private ArrayList<DialogChoice> choices;
	private String[] pages;
	private int pageIndex = 0;
	private boolean noChoices = false;
	private static final int MAX_PAGE_LENGTH = 250;
	/**
	 * Choice ids for the continue choice shown before the last page and for the placeholder used
	 * when the dialog has no choices.
	 */
	public static final int CHOICE_NONE = -2;
	public static final int CHOICE_EMPTY = -1;

	public DialogSpeakerState(ChoiceGroup dialog, SpeakerType type, long speakerId) {
		this.speakerType = type;
		this.speakerId = speakerId;
		// For an NPC the icon is keyed by its breed id rather than its character id; other speaker
		// types use the id as given.
		if (this.speakerType == SpeakerType.NPC) {
			Fighter npc = Registry.getInstance().getCharacter(this.speakerId);
			this.resolvedSpeakerId = npc.getBreedId();
		}
		else {
			this.resolvedSpeakerId = this.speakerId;
		}
		// Paginates the first dialog and notifies listeners, just as a later dialog change would.
		this.setDialog(dialog);
	}
	
	@Override
	public String[] getFields() {
		return FIELDS;
	}
	
	@Override
	public Object getFieldValue(String key) {
		if(key.equals(SPEAKER_ICON_URL_FIELD)) {
			return Messages.getInstance().format(this.getSpeakerIconUrl());
		}
		else if(key.equals(SPEAKER_NAME_FIELD)){
			// Speaker types other than NPC and PROTECTOR fall out of the switch and get null, and
			// a character that cannot be found also gives null.
			switch(this.speakerType)
			{
			case NPC:
				Fighter fighter = Registry.getInstance().getCharacter(this.speakerId);
				return fighter == null ? null:fighter.getName();
			case PROTECTOR:
				CharacterEntity character = ProtectorCache.INSTANCE.getProtector((int)this.speakerId);
				return character == null ? null:character.getName();			
			}
		}
		else if(key.equals(CURRENT_TEXT_FIELD)) {
			// After reset, pages is null and the text is empty; every page except the last gets "
			// [...]" appended to show that more follows.
			return this.pages == null ? "" :this.pages[this.pageIndex] + (this.isLastPage()?"":" [...]");
		}
		else if(key.equals(CURRENT_CHOICES_FIELD)) {
			return this.buildChoices();
		}
		return null;
	}

	public String getSpeakerIconUrl() {
		return this.speakerType.getIconUrl(this.resolvedSpeakerId);
	}
	
	/**
	 * Writes through the provider interface are ignored and hasField reports false; the state
	 * changes only through setDialog, nextPage and reset.
	 */
	@Override
	public void setFieldValue(String field, Object value) {
	}

	@Override
	public void putField(String field, Object value) {
	}

	@Override
	public void addField(String field, Object value) {
	}

	@Override
	public boolean hasField(String field) {
		return false;
	}

	private void updateSpeakerIcon(Node event, String debugText) {
		if(event != null) {
			PropertyBus.getInstance().notifyFieldsChanged(this, SPEAKER_ICON_URL_FIELD);			
		}
		else {
			logger.warn(debugText);
		}
	}
	
	private ArrayList<DialogChoice> buildChoices() {
		// The list stays cached until setDialog or reaching the last page clears it, so repeated
		// reads return the same list.
		if(this.choices != null) {
			return this.choices;
		}
		this.choices = new ArrayList<DialogChoice>();
		// not on the last page: single "continue" choice
		if(!this.isLastPage()) {
			this.choices.add(new DialogChoice(CHOICE_NONE, SubtypeFR2.NONE));
			this.noChoices = true;
			return this.choices;
		}
		// last page: the dialog's choices
		else {
			if(this.dialog.choiceCount() == 0) { // empty choice
				this.noChoices = true;
				this.choices.add(new DialogChoice(CHOICE_EMPTY, SubtypeFR2.NONE));
				return this.choices;
			}
			else {
				// noChoices reflects the dialog's choice count, not how many choices pass their
				// conditions.
				this.noChoices = false;
				Iterator iter = this.dialog.choiceIterator();
				while(iter.hasNext()) {
					Choice2 choice = (Choice2)iter.next();
					// condition evaluation:
					if(choice.isConditionValid(GameContext.getInstance().getLocalPlayer(), this.getSpeakerTarget())) {
						this.choices.add(new DialogChoice(choice.getId(), SubtypeFR2.fromStyle(choice.getStyle())));
					}
				}
				return this.choices;
			}
		}
	}
	
	/**
	 * The target handed to choice conditions; it is null for speaker types other than NPC and
	 * PROTECTOR.
	 */
	private WorldDataSource getSpeakerTarget() {
		switch (this.speakerType) {
		case NPC:
			return (NonPlayerCharacter) Registry.getInstance().getCharacter(this.speakerId);
		case PROTECTOR:
			return ProtectorCache.INSTANCE.getProtector((int)this.speakerId);
		default:
			return null;
		}
	}
	
	public void setDialog(ChoiceGroup dialog) {
		this.dialog = dialog;
		this.choices = null;
		this.pageIndex = 0; // first page only
		String textToPaginate = LocalizationManager.getInstance().getString(75, this.dialog.getId());
		ArrayList<String> pageArray = new ArrayList<String>();
		// Example: in a 600-character text whose last space within the first 250 characters is at
		// index 240, page one is characters 0 to 239, the space itself is dropped, and the loop
		// repeats on the rest. Text of 250 characters or fewer stays one page.
		while(textToPaginate.length() > MAX_PAGE_LENGTH) {
			int pageCut = textToPaginate.substring(0, MAX_PAGE_LENGTH).lastIndexOf(" "); // find the last whole word
			if(pageCut < 0) { // no space to cut at: cut at the page length
				pageArray.add(textToPaginate.substring(0, MAX_PAGE_LENGTH));
				textToPaginate = textToPaginate.substring(MAX_PAGE_LENGTH);
				continue;
			}
			pageArray.add(textToPaginate.substring(0,pageCut));
			textToPaginate = textToPaginate.substring(pageCut+1);
		}
		// The remainder, at most 250 characters and possibly empty, becomes the last page, so
		// pages always holds at least one entry.
		pageArray.add(textToPaginate);
		this.pages = new String[pageArray.size()];
		for(int i=0;i<this.pages.length;i++) {
			this.pages[i] = pageArray.get(i);
		}
		PropertyBus.getInstance().notifyFieldsChanged(this, CURRENT_TEXT_FIELD, CURRENT_CHOICES_FIELD);
	}
	
	public int getDialogId() {
		return this.dialog.getId();
	}
	
	/**
	 * Null until the choices field is first read after setDialog or after reaching the last page.
	 */
	public ArrayList<DialogChoice> getChoices() {
		return this.choices;
	}
	
	public boolean isLastPage() {
		// With a single page this is true from the start.
		return this.pageIndex == this.pages.length -1;
	}
	
	/**
	 * Expects isLastPage to be false beforehand, since pageIndex is not bounded here.
	 */
	public void nextPage() {
		this.pageIndex++;
		if(this.isLastPage()) {
			// Middle pages keep the cached continue choice; only the last page drops it, so the
			// dialog's real choices get built.
			this.choices = null;
		}
		PropertyBus.getInstance().notifyFieldsChanged(this, CURRENT_TEXT_FIELD, CURRENT_CHOICES_FIELD);
	}
	
	/**
	 * Set by buildChoices: true for the continue or empty placeholder, false when the dialog's own
	 * choices were listed.
	 */
	public boolean hasNoChoices() {
		return this.noChoices;
	}
	
	public void reset() {
		// Clearing pages blanks the displayed text; only the text field is announced.
		this.pages = null;
		PropertyBus.getInstance().notifyFieldsChanged(this, CURRENT_TEXT_FIELD);
	}

}
