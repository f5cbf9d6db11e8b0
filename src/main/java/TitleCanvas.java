/*
 * Canvas that paints a small fixed heading: the word Input in dark red and, below it, a magenta μ
 * = μ expression whose extra argument "o" is handed to MaestroG.subscripterSSym.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas extends Canvas{

	private static final Font 
		normalfont=new Font("Sanserif",Font.PLAIN,12),
		subfont=new Font("Sanserif",Font.PLAIN,10),
		titlefont=new Font("Sanserif",Font.BOLD,16);

	Oblique_State state;

	public TitleCanvas(){}

	public TitleCanvas(Oblique_State estado){
		state=estado;
	}

	public void paint(Graphics gg){
		Graphics2D g2 = (Graphics2D) gg;
		// Antialiasing is switched on before any text is drawn so the heading glyphs come out
		// smoothed.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		final int 
			panelwidth=220,
			line_spacing=20,
			col_spacing=80,
			y0=15,
			x0=20;
			
		g2.setFont(titlefont);
		g2.setColor(Color.red.darker());
		g2.drawString("Input",5,20);
		g2.setColor(Color.magenta.darker());
		MaestroG.subscripterSSym("\u03BC = \u03BC","o","",g2,14,5,45);

	}

}
