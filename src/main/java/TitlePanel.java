/*
 * Panel that paints a beveled box holding three title strings: the first in black, the other two
 * joined by a space on a second line with a one-pixel drop shadow.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel{
	private static final Color bgcolor = new Color(236,236,236);
	
	String titulo,titulo2,titulo3;

	/**
	 * The no-arg form fills all three titles with a placeholder so paint always has strings to
	 * draw.
	 */
	public TitlePanel(){
		titulo="Unknown Title";
		titulo2="Unknown Title";
		titulo3="Unknown Title";
	}

	public TitlePanel(String t,String t2,String t3){
		titulo=t;
		titulo2=t2;
		titulo3=t3;
	}
	
	public void paint(Graphics g){
		FontMetrics fm = g.getFontMetrics();

		// Outer bevel: white top and left edges with black bottom and right edges look raised,
		// while the inner lines at 5 px reverse the colours to look sunken.
		g.setColor(Color.gray);
		g.fillRect(0,0,getSize().width-1,getSize().height-1);
		g.setColor(Color.black);
		g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
		g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
		g.setColor(Color.white);
		g.drawLine(0,0,getSize().width-1,0);
		g.drawLine(0,0,0,getSize().height-1);
		g.setColor(Color.black);
		g.drawLine(5,5,getSize().width-6,5);
		g.drawLine(5,5,5,getSize().height-6);
		g.setColor(Color.white);
		g.drawLine(5,getSize().height-5,getSize().width-5,getSize().height-5);
		g.drawLine(getSize().width-5,5,getSize().width-5,getSize().height-5);

		g.setColor(bgcolor);
		// The interior fill starts at 6 px and ends at width-6, so it covers the middle of the
		// gray band but leaves the inner bevel lines intact.
		g.fillRect(6,6,getSize().width-11,getSize().height-11);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(new Font("SanSerif",Font.BOLD,15));
		fm = g.getFontMetrics();
		g.setColor(Color.black);
		g.drawString(titulo,10,31);
		g.setFont(new Font("SanSerif",Font.BOLD,15));
		fm = g.getFontMetrics();
		g.setColor(Color.lightGray);
		// This light gray copy sits one pixel right of and below the dark red copy drawn next,
		// forming its shadow.
		g.drawString(titulo2+" "+titulo3,10,55);
		g.setColor(Color.red.darker());
		g.drawString(titulo2+" "+titulo3,9,54);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_OFF);
	}
}
