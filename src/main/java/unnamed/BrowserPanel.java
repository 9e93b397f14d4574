/*
 * Embeds an SWT Mozilla browser, with a back, forward, address and go toolbar, inside an AWT
 * canvas, and routes script calls to a handler. createShell must run first, because it builds the
 * shell, browser, toolbar and progress indicator that the other methods use. A handler set with
 * setHandler is needed by prepare and start. prepare makes a fresh command helper and then
 * initialises the handler, while clean hands the handler back and blanks the page. setUrl shows
 * the loading indicator for real addresses, and the listeners wired here react to navigation and
 * load progress.
 */
package unnamed;

import java.awt.Canvas;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class BrowserPanel {

   private static final Logger logger = Logger.getLogger(BrowserPanel.class);
   
	BrowserEventListener listener;
	Browser browser;
	private Shell shell;
	private Composite toolbar;
	private SendCommandFunction browserHelper;
	ScriptHost handler;
	private StatsPanel scrolled;
	LoadingIndicator progressIndicator;

   public Shell createShell(Display display, Canvas canvas) {
		// The shell wraps the AWT canvas and starts at the canvas's full size; resize keeps it in
		// step later.
		this.shell = SWT_AWT.new_Shell(display,canvas);
		this.shell.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		this.shell.setLayout(gridLayout);
		BorderSkin skin = null;
		// A skin that fails to load is only logged, and the panel is then built with a null skin.
		try {
			skin = new BorderSkin(Configuration.getInstance().getString("appSkinPath"));
		} catch (BreedException e) {
			logger.warn(e.getMessage());
		}
		scrolled = new StatsPanel(shell, 0, skin);
		GridData gridData1 = new GridData(GridData.FILL_BOTH);
		scrolled.setLayoutData(gridData1);
		Composite panel = new Composite(scrolled, SWT.NONE);
		LayoutDataLayout panelLayout = new LayoutDataLayout();
		panel.setLayout(panelLayout);
		progressIndicator = new LoadingIndicator(panel, SWT.NONE);
		progressIndicator.initialize();
		progressIndicator.setLayoutData(new OrientedLayoutData(1.0F, 1.0F, (byte) 1));
		// Stays hidden until setUrl loads a real address.
		progressIndicator.setVisible(false);
		createToolbar(panel).setLayoutData(new OrientedLayoutData(1.0F, 1.0F, (byte) 1));
		scrolled.setContent(panel);
		scrolled.getPager().addListener(SWT.Selection, new PagerSelectionListener(this));
		shell.open();
		return shell;
	}
   
   private Control createToolbar(Composite panel) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginTop = 0;
		Composite panel2 = new Composite(panel, SWT.NONE);
		panel2.setLayout(gridLayout);
		toolbar = new Composite(panel2, SWT.FLAT | SWT.RIGHT);
		// The five columns hold, in order, back, forward, the address label, the location bar and
		// the Go button.
		toolbar.setLayout(new GridLayout(5, false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		toolbar.setLayoutData(data);
		Button buttonBack = new Button(toolbar, SWT.NONE);
		buttonBack.setText("<=");
		buttonBack.addListener(SWT.Selection, new BackListener(this));
		Button buttonForward = new Button(toolbar, SWT.NONE);
		buttonForward.setText("=>");
		buttonForward.addListener(SWT.Selection, new ForwardListener(this));
		Label labelAddress = new Label(toolbar, SWT.NONE);
		labelAddress.setText("Address");
		Text locationBar = new Text(toolbar, SWT.BORDER | SWT.SINGLE);
		GridData gridData2 = new GridData(GridData.FILL_HORIZONTAL);
		locationBar.setLayoutData(gridData2);
		Button buttonGo = new Button(toolbar, SWT.NONE);
		buttonGo.setText("Go");
		// The browser sits in panel2 under the toolbar and fills the remaining space.
		browser = new Browser(panel2, SWT.MOZILLA);
		GridData gridData3 = new GridData(GridData.FILL_BOTH);
		browser.setLayoutData(gridData3);
		NavigateListener listener1 = new NavigateListener(this, locationBar);
		// One listener serves both a click on Go and Enter in the location bar.
		buttonGo.addListener(SWT.Selection, listener1);
		locationBar.addListener(SWT.DefaultSelection, listener1);
		toolbar.pack();
		browser.addLocationListener(new LocationTextListener(this, locationBar));
		browser.addProgressListener(new ProgressCompletionListener(this));
		return panel2;
	}
   
   public void setListener(BrowserEventListener listener) {
      this.listener = listener;
   }

   public void resize(int width, int height) {
		shell.setBounds(0, 0, width, height);
      shell.layout(true,true);
	}
   
   public Browser getBrowser() {
      return browser;
   }
   
   public void setHandler(ScriptHost handler) {
      this.handler = handler;
   }

   public void prepare() {
      // Fails at once without a handler, since the handler is initialised at the end of
      // preparation.
      if(handler == null) {
         throw new IllegalStateException("Impossible de préparer le browser sans handler");
      }
      // Any earlier helper is disposed before a new one is bound to the browser, so repeated calls
      // keep only one helper.
      if(browserHelper != null) {
			disposeBrowserHelper();
		}
		browserHelper = new SendCommandFunction(browser);
		shell.setBackground(new Color(Display.getCurrent(), 0, 0, 0));
		browser.setBackground(new Color(Display.getCurrent(), 0, 0, 0));
      
      handler.initialize();      
   }

   public void clean() {
      if(handler != null) {
         handler.clean();
         handler = null;
      }
      // Clearing the url after dropping the handler leaves the browser on a blank page.
      setUrl(null);
   }
   
   public void setToolbarVisible(boolean visible) {
      GridData toolbarData = (GridData)toolbar.getLayoutData();
      // Excluding the toolbar from the grid lets the layout give its space to the browser instead
      // of leaving a gap.
      toolbarData.exclude = !visible;
      toolbar.setVisible(visible);
      shell.layout();
   }

   private void disposeBrowserHelper() {
      browserHelper.dispose();
      browserHelper = null;
   }
   
   public void reloadUrl() {
      if(handler == null) {
         logger.warn("Impossible de charger l'url, le handler est null !");
         return;
      }
      setUrl(handler.getUrl());
   }

   public boolean setUrl(String url) {
      if(url == null) {
         // A null address loads a blank page without showing the loading indicator.
         return browser.setUrl("about:blank");
      }
      progressIndicator.setVisible(true);
      progressIndicator.start();
		return browser.setUrl(url);
	}
   
   public void setWaiting(boolean waiting) {
      scrolled.setExpanded(waiting);
      shell.layout(true,true);
   }
   
   public boolean dispatch(String key, Object[] args) {
      // With no handler, every dispatched call is reported as handled and nothing runs.
      return handler == null?true:handler.invoke(key,args);
   }
   
   public void start() {
      // Needs setHandler first; the handler keeps this panel as a listener.
      handler.addListener(this);
   }
  
   public static void main(String[] args) {
		SwtRunner.initialize();
		SwtRunner.execute(new BrowserHost());
		SwtRunner.shutdown();
   }
}
