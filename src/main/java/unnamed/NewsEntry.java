/*
 * Adapts a NewsSource for data binding and builds its display panel. The constructor sorts the
 * source's elements into text and video blocks, and getFieldValue answers FIELDS from the source
 * and those blocks. createPanel builds a 100 by 100 container with either a color-fill or an image
 * background, and keeps it for disposePanel.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class NewsEntry extends BaseDataProvider
{
	private static final Logger log = Logger.getLogger(NewsEntry.class);
	private static final float DEFAULT_WIDTH = 100F;
	private static final float DEFAULT_HEIGHT = 100F;

	public static final String TITLE = "title";
	public static final String HAS_VIDEO = "hasVideo";
	public static final String VIDEO = "video";

	/**
	 * Field names in the order getFields reports them; getFieldValue answers exactly these and
	 * returns null for any other name.
	 */
	private final static String[] FIELDS = new String[] { TITLE, HAS_VIDEO, VIDEO };

	private final ArrayList<NewsText> texts = new ArrayList<NewsText>();
	private final ArrayList<VideoBlock> videos = new ArrayList<VideoBlock>();

	private final NewsSource source;

	private ContainerWidget panel;

	public NewsEntry(NewsSource source)
	{
		this.source = source;

		for (ContentElement element : source.getElements())
		{
			switch (element.getType())
			{
			case TEXT:
				texts.add(new NewsText(element));
				break;
			case VIDEO:
				videos.add(new VideoBlock(element));
				break;
			default:
				break;
			}
		}
	}

	public ArrayList<NewsText> getTexts()
	{
		return texts;
	}
	
	public ArrayList<VideoBlock> getVideos()
	{
		return videos;
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}

	@Override
	public Object getFieldValue(String name)
	{
		if (name.equals(TITLE))
			return source.getTitle();
		if (name.equals(HAS_VIDEO))
			return hasVideo();
		if (name.equals(VIDEO))
		{
			// The guard is needed because getFirstVideo reads index 0 and would throw on an empty
			// list.
			if (hasVideo())
				return getFirstVideo();
			else
				return null;
		}
		return null;
	}

	public VideoBlock getFirstVideo()
	{
		return videos.get(0);
	}

	public boolean hasVideo()
	{
		return !videos.isEmpty();
	}

	public ContainerWidget createPanel()
	{
		// Each call overwrites panel, so disposePanel only reaches the most recently created one.
		panel = ContainerWidget.checkOut();
		Positioner layoutParams = new Positioner();
		layoutParams.initialize();
		layoutParams.setSize(new ExtendedDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT));
		panel.setLayoutData(layoutParams);

		NewsBackground background = source.getBackground();
		// Without a background, the sized but empty panel is returned after a warning; a
		// background image that is missing is handled the same way below.
		if (background == null)
		{
			log.warn("No background for news " + source);
			return panel;
		}

		// When hasColor() is false, the fill still takes background.getColor(), and the image
		// branch is taken only when hasColor() is true.
		if (!background.hasColor())
		{
			ColorFill fill = new ColorFill();
			fill.initialize();
			fill.setColor(background.getColor());
			panel.getAppearance().addChild((AppearanceElement) fill);
			panel.checkIn();
			return panel;
		}
		else
		{
			ImageAsset image = background.getImage();
			if (image == null)
			{
				log.warn("No image for news background " + source);
				return panel;
			}

			File file = image.getFile();
			try
			{
				URL url = file.toURI().toURL();
				BufferedImage bimg = ImageIO.read(url);
				// The texture is keyed by the file's URL string and built from the decoded image
				// for the OpenGL render state.
				TextureHandle texture = UiController.getInstance().createTexture(RenderBackend.OpenGL.getRenderState(), ResourceKey.of(url.toString()), Texture.fromImage(bimg), true);

				Sprite sprite = new Sprite();
				sprite.initialize();
				sprite.setTexture(texture);

				Icon icon = new Icon();
				icon.initialize();
				icon.setNonBlocking(true);
				icon.setExpandable(false);
				icon.addChild(sprite);
				icon.checkIn();
				icon.layoutChildren();
				icon.setSizeToPrefSize();
				
				panel.addChild(icon);

				panel.checkIn();
			}
			catch (MalformedURLException e)
			{
				// On either failure, only a warning is logged and the panel is returned without
				// the icon.
				log.warn("URL error for \"" + file + '"', e);
			}
			catch (IOException e)
			{
				log.warn("Read error for \"" + file + '"', e);
			}
		}
		return panel;
	}

	public void disposePanel()
	{
		if (panel != null)
			panel.dispose();
	}
}
