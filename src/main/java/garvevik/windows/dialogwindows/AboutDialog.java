/*
 * Builds a fixed-size, non-resizable window centred on the screen that shows the program name,
 * version, a logo image, and labels for the website, developer and contact. The constructor runs
 * three steps in order: sizing the window, creating the labels and parsing the two URIs, then
 * placing every component at absolute coordinates. Two labels are styled as underlined blue links
 * and share one kind of mouse listener. That listener matches the clicked label's text against
 * fixed strings and passes the matching stored URI to the desktop's default handler.
 */
package garvevik.windows.dialogwindows;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import garvevik.GarveVik;
import garvevik.Tools;

public class AboutDialog extends JFrame
{
	private JLabel name;
	private JLabel version;
	private Image gavoLogoImage;
	private MyPanel gavoLogoPanel;
	private JLabel website1;
	private JLabel website2;
	private URI tvisURI;
	private JLabel leadDeveloper1;
	private JLabel leadDeveloper2;
	private JLabel contact1;
	private JLabel contact2;
	private URI contactURI;
	
	public AboutDialog(String title)
	{
		super(title);
		
		// Order matters: createLayout reads the label texts and the logo panel size, which are set
		// here in createContent.
		createWindow();
		createContent();
		createLayout();
	}
	
	private void createWindow()
	{
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		int width = 400;
		int height = 320;
		
		pack();
		setSize(width, height);
		// Centres the window; on a 1920x1080 screen x = 960 - 200 = 760 and y = 540 - 160 = 380.
		setLocation((int)(dimension.getWidth()/2) - width/2, (int)(dimension.getHeight()/2) - height/2);
		setResizable(false);
	}
	
	private void createContent()
	{
		name = new JLabel(GarveVik.NAME);
		name.setFont(new Font(name.getFont().getFontName(), Font.BOLD, 20));
		version = new JLabel(GarveVik.VERSION);
		
		gavoLogoPanel = new MyPanel();
		try {
			gavoLogoImage = ImageIO.read(getClass().getResource("images/GAVO_Logo.png"));
			gavoLogoPanel.setImage(gavoLogoImage);
			// The panel takes the image's own size so createLayout can centre it by width;
			// rootPane serves as the image observer.
			gavoLogoPanel.setSize(gavoLogoImage.getWidth(rootPane), gavoLogoImage.getHeight(rootPane));
		} catch (IOException ex) {
			Logger.getLogger(AboutDialog.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		website1 = new JLabel("Website:");
		website2 = new JLabel("http://project.example/info");
		Font font = website2.getFont();
		// A Font can't be changed, so underline is added to its attribute map and a new font is
		// derived from that map.
		Map attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		website2.setFont(font.deriveFont(attributes));
		website2.setForeground(Color.blue);
		website2.addMouseListener(new OpenUrlAction());
		try
		{
			// Kept in a field so the click handler can open it later.
			tvisURI = new URI("http://project.example/info");
		} catch (URISyntaxException ex) {
			Logger.getLogger(AboutDialog.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		leadDeveloper1 = new JLabel("Developer:");
		leadDeveloper2 = new JLabel("Sam Sample");
		
		contact1 = new JLabel("In case of any questions, please do not hesitate to contact:");
		contact2 = new JLabel("contact@mail.example");
		font = contact2.getFont();
		attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		contact2.setFont(font.deriveFont(attributes));
		contact2.setForeground(Color.blue);
		contact2.addMouseListener(new OpenUrlAction());
		try
		{
			contactURI = new URI("mailto:contact@mail.example");
		} catch (URISyntaxException ex) {
			Logger.getLogger(AboutDialog.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	private void createLayout()
	{
		// With no layout manager, every component needs explicit bounds. 200 is half the 400-pixel
		// window width, so centred items use 200 - width/2; an 80-pixel label gets x = 160.
		setLayout(null);
		gavoLogoPanel.setBounds(200 - gavoLogoPanel.getWidth()/2, 10, gavoLogoPanel.getWidth(), gavoLogoPanel.getHeight());
		name.setBounds(200 - Tools.getStringWidth(name)/2, 120, Tools.getStringWidth(name), 30);
		version.setBounds(200 - Tools.getStringWidth(version)/2, 145, Tools.getStringWidth(version), 20);
		website1.setBounds(10, 180, Tools.getStringWidth(website1), 20);
		// Values start at x 120, leaving room for the captions that start at x 10.
		website2.setBounds(120, 180, Tools.getStringWidth(website2), 20);
		leadDeveloper1.setBounds(10, 200, Tools.getStringWidth(leadDeveloper1), 20);
		leadDeveloper2.setBounds(120, 200, Tools.getStringWidth(leadDeveloper2), 20);
		contact1.setBounds(10, 240, Tools.getStringWidth(contact1), 20);
		contact2.setBounds(10, 260, Tools.getStringWidth(contact2), 20);
		
		add(gavoLogoPanel);
		add(name);
		add(version);
		add(website1);
		add(website2);
		add(leadDeveloper1);
		add(leadDeveloper2);
		add(contact1);
		add(contact2);
	}
	
	private void openURI(URI uri)
	{
		// When the desktop API is unsupported the click does nothing; browse failures are logged.
		if (Desktop.isDesktopSupported())
		{
			try
			{
				Desktop.getDesktop().browse(uri);
			} catch (IOException ex) {
				Logger.getLogger(AboutDialog.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	
	/**
	 * Paints the stored image at its top-left corner after the default background painting.
	 */
	class MyPanel extends JPanel 
	{
		private Image image;

		public void setImage(Image image) 
		{
            this.image = image;
		}

		@Override
		public void paintComponent(Graphics g) 
		{
			super.paintComponent(g);
    
			g.drawImage(image, 0, 0, this);
		}  
	}
	
	class OpenUrlAction extends MouseAdapter
	{

		@Override
		public void mouseClicked(MouseEvent e) 
		{
			// The cast holds because this listener is only attached to JLabels.
			JLabel label = (JLabel)e.getComponent();
			String strLabel = label.getText();
			
			// Matching is by label text, so these strings must stay identical to the texts the
			// labels were created with.
			if (strLabel.equals("http://project.example/info"))
			{
				openURI(tvisURI);
			}
			if (strLabel.equals("contact@mail.example"))
			{
				openURI(contactURI);
			}
		}
		
	}
}
