/*
 * Builds a fixed-size instructions panel with absolutely placed text and a framed CLOSE button.
 * paint draws everything through drawCanvas into an off-screen image kept in im and buf, then
 * copies that image to the screen. drawCanvas sets out three columns of text, then calls
 * drawCopyRight to put the credits block near the bottom edge. Most styled lines pass inline
 * markers such as *italicize* and *subscript* to STR.displayString, while plain headings use
 * drawString directly.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel
{
    private static final Color bgcolor=new Color(255,255,245);
    public TextField epsilon; 
    private Paint paint;
    private Image im;
	private Graphics buf;
    public Button bupdate;
    
    /**
     * With the null layout, every child needs explicit bounds. AWT paints the child added first on
     * top, so the button is added before the two panels behind it. The light gray panel is 1 pixel
     * larger on each side and the black one is 2 pixels larger, which gives the button a two-tone
     * border.
     */
    public Instructions()
    {
        setLayout(null);
        setBackground(bgcolor);
        bupdate=new Button("CLOSE");
        bupdate.setBackground(new Color(240,240,255));
        add(bupdate);
        int x=1085, y=272, width=70, height=27;
        bupdate.setBounds(x,y,width,height);
        Panel panel=new Panel();
        panel.setBackground(Color.lightGray);
        add(panel);
        panel.setBounds(x-1,y-1,width+2,height+2);
        panel=new Panel();
        panel.setBackground(Color.black);
        add(panel);
        panel.setBounds(x-2,y-2,width+4,height+4);
    }

	/**
	 * The whole canvas is redrawn into buf on every call, not only when the image is rebuilt.
	 */
	public void paint(Graphics g) 
    {
        // The off-screen image is made on first paint, at the panel's size at that moment, and made
        // again whenever that size has changed.
        if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
        {
			// Create an off screen image to draw on
			im = createImage(getSize().width,getSize().height);
			// Get a graphics context for the off screen image
			buf = im.getGraphics();
            drawCanvas(buf);
        }
        else
        {
			drawCanvas(buf);
    	}
	 // Paint the image on the screen
		g.drawImage(im, 0, 0, null);
 	}

 	/**
 	 * The default update fills the background before calling paint. Going straight to paint leaves
 	 * that step out, so the on-screen image is only ever replaced by the buffered copy.
 	 */
 	public void update(Graphics g)
    {
    				paint(g);
 	}
    
    /**
     * The panel is wiped directly on screen, then repaint schedules update, which redraws the full
     * content from the buffer.
     */
    public void clear()
    {   
        Graphics g = getGraphics();
        g.clearRect(0,0,getSize().width,getSize().height);
        g.dispose();
        repaint();
    }
    
  	/**
  	 * Columns start at x 15, 430 and 815, each with a heading at y 70 and 20-pixel rows below. In
  	 * the Input column, five bullets fill y 90 to 170. Then iy1 rises by 7*20 from 90 to 230, so
  	 * the blue paragraph starts one blank row later, 40 pixels left of the column at x 390.
  	 */
  	public void drawCanvas(Graphics g)
    {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.clearRect(0,0,getSize().width-1,getSize().height-1);
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif",Font.BOLD,16));
        g.drawString("Instructions",15,25);
        // iyr, iy1 and iyl are separate row cursors for the left, middle and right columns, and
        // all start at the same heading height.
        int ixr=15, ixm=430, ixl=815, iy=20, iyr=70, iy1=70, iyl=70;
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif",Font.BOLD,15));
        g.drawString("Assumptions",ixr,iyr);
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif",Font.PLAIN,14));
        iyr+=iy;
        STR.displayString("• Step-index fiber - uniform refractive index in the core", g, ixr, iyr);
        iyr+=iy;
        STR.displayString("• Multimode propagation ( fiber radius *italicize*R >> \u03bB*end-italicize* )", g, ixr, iyr);
        iyr+=iy;
        STR.displayString("• Ray optics limit - modes of propagation are characterized", g, ixr, iyr);
        STR.displayString("   by angles of entrance with quasi-continuum distribution", g, ixr, iyr+iy);
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif",Font.BOLD,15));
        g.drawString("Input",ixm,iy1);
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif",Font.PLAIN,14));
        iy1+=iy;
        STR.displayString("• Relative permittivity \u03B5*subscript*r*end-subscript* or index of refraction *italicize*n*end-italicize*", g, ixm, iy1);
        STR.displayString("  of dielectric media 1, 2, and 3", g, ixm, iy1+iy);
        STR.displayString("• Wave frequency *italicize*f*end-italicize*", g, ixm, iy1+2*iy);
        STR.displayString("• Angle of entrance *italicize*\u03b8*end-italicize**subscript*i*end-subscript*", g, ixm, iy1+3*iy);
        STR.displayString("• Radius of the core *italicize*R*end-italicize* and length of the fiber *italicize*l*end-italicize*", g, ixm, iy1+4*iy);
        g.setColor(Color.blue.darker());
        iy1+=7*iy;
        STR.displayString("To guide rays by total internal reflection, the index of refraction in the core of the fiber must be", g, ixm-40, iy1);
        STR.displayString("larger than in the cladding.  Larger index difference between core and cladding increases light", g, ixm-40, iy1+iy);
        STR.displayString("acceptance  but also increases  modal  dispersion, thus  degrading the bandwidth of the  fiber.", g, ixm-40, iy1+2*iy);
        STR.displayString("The bandwidth is also inversely proportional to the length of the fiber.", g, ixm-40, iy1+3*iy);
        g.setColor(Color.red);
        g.setFont(new Font("SanSerif",Font.BOLD,15));
        g.drawString("Displayed Information",ixl,iyl);
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif",Font.PLAIN,14));
        iyl+=iy;
        STR.displayString("• Angles of propagation and ray paths", g, ixl, iyl);
        STR.displayString("• Maximum angle of acceptance for optical guidance *italicize*\u03b8*end-italicize**subscript*imax*end-subscript*", g, ixl, iyl+iy);
        STR.displayString("• Numerical Aperture (NA)", g, ixl, iyl+2*iy);
        STR.displayString("• Properties of optical propagation", g, ixl, iyl+3*iy);
        STR.displayString("• Maximum data rate limited by modal dispersion", g, ixl, iyl+4*iy);
        drawCopyRight(g);
    }
    
 	/**
 	 * Anchored to the panel height: with iystart at height-70, the three text lines fall at
 	 * height-50, height-30 and height-10.
 	 */
 	public void drawCopyRight(Graphics g)
    {
        int iyspace=20;
        int iystart=getSize().height-70;
        int ixstart=0;
        g.setColor(Color.black);
        g.setColor(Color.black);
        g.setFont(new Font("SanSerif",Font.PLAIN,14));
        FontMetrics fontMetrics=g.getFontMetrics();
        g.drawString("Applet Design: Alex Sample",10+ixstart,iystart+iyspace);
        STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.wavesite.example",g,10+ixstart,iystart+2*iyspace);
        // The width is measured on the line's text with the markers removed, so it only
        // approximates the drawn width; 10 is added as margin.
        int maxwidth=fontMetrics.stringWidth("Interactive JavaTM platform:  www.wavesite.example");
        maxwidth+=10;
        g.drawString("All Rights Reserved",10+ixstart,iystart+3*iyspace);
        // Frame the credits block on its top and right side
        g.drawLine(0+ixstart,iystart+5,maxwidth+10+ixstart,iystart+5);
        // The vertical edge sits another 10 pixels right and runs from iystart+5 to iystart+80,
        // which is height+10, so it reaches the panel's bottom edge.
        g.drawLine(maxwidth+10+ixstart,iystart+5,maxwidth+10+ixstart,iystart+4*iyspace);
    }
    
}
