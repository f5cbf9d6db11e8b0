import java.awt.Font;
import java.awt.Graphics;

public class STR {

	private static final String[] TAGS = {"*italicize*", "*end-italicize*", "*subscript*",
		"*superscript*", "*end-subscript*", "*end-superscript*"};

	/**
	 * Draws text at baseline (x, y) in g's font and colour. The tags of TAGS switch italics,
	 * subscripts and superscripts on and off; they are not drawn. g's font is restored afterwards.
	 */
	public static void displayString(String text, Graphics g, int x, int y){
		Font base = g.getFont();
		Font font = base;
		String role = "N";
		StringBuffer piece = new StringBuffer();
		// i reaches text.length() so the text after the last tag is drawn too.
		for (int i = 0; i <= text.length(); ){
			int tag = -1;
			for (int t = 0; t < TAGS.length; t++)
				if (text.startsWith(TAGS[t], i)) tag = t;
			// Text matching no tag, such as an unknown *word*, is drawn as it stands.
			if (tag < 0 && i < text.length()){
				piece.append(text.charAt(i++));
				continue;
			}
			// the text read before this tag is drawn in the style set so far
			x = MaestroG.formula(g, font, role, x, y, piece.toString());
			piece.setLength(0);
			if (tag < 0) break;
			// Italics derive from base, so end-italicize returns to base rather than toggling.
			if (tag < 2) font = tag == 0 ? base.deriveFont(base.getStyle() | Font.ITALIC) : base;
			else role = tag == 2 ? "L" : tag == 3 ? "H" : "N";
			i += TAGS[tag].length();
		}
		// formula leaves g in the last piece's font.
		g.setFont(base);
	}
}
