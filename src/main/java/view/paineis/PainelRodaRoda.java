/*
 * Base panel for the game's panels: black line border, dark red foreground and black background,
 * which subclasses may recolor.
 */
package view.paineis;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class PainelRodaRoda extends JPanel{

	public PainelRodaRoda() {
		setBorder(new LineBorder(new Color(0, 0, 0)));
		setForeground(new Color(139, 0, 0));
		setBackground(new Color(0, 0, 0));
	}
	
}
