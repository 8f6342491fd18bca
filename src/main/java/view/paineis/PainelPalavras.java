/*
 * Shows three hidden phrases as hangman-style masks in three read-only text fields and reveals
 * letters as they are guessed. iniciarPainel stores the phrases and writes one two-character cell
 * per character ("_ " for a letter, two spaces for a blank), counting the letters in finalizar.
 * substituir rebuilds each field from the old mask and the guessed character, adding each hit to
 * count, and asks Jogo to declare a winner once count equals finalizar. A single instance, created
 * eagerly, is reached through getInstance.
 */
package view.paineis;

import controller.Jogo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

public class PainelPalavras extends PainelRodaRoda{

	private JTextField txtPalavra1;
	private JTextField txtPalavra2;
	private JTextField txtPalavra3;
	/**
	 * Static, so the phrases are held by the class; the single instance below is the one that
	 * reads and writes them.
	 */
	private static String palavra1;
	private static String palavra2;
	private static String palavra3;
	private static PainelPalavras painelPalavras = new PainelPalavras();
	/**
	 * count holds the letter hits revealed so far and finalizar the number of non-blank characters
	 * across all three phrases; substituir compares the two to detect the end of the round.
	 */
	private int count = 0, finalizar = 0;

	/**
	 * Private, so the instance created when the class loads is the only one.
	 */
	private PainelPalavras() {
		super();
		setBackground(new Color(176, 196, 222));
		iniciaComponentes();

	}

	public static PainelPalavras getInstance() {
		return painelPalavras;
	}

	/*
	 * Inicia o painel com as palavras
	 */
	public void iniciarPainel(String palavra1, String palavra2, String palavra3) {
		PainelPalavras.palavra1 = palavra1;
		// Each phrase character becomes two characters on screen, so a field's text is twice the
		// phrase length, which substituir relies on; e.g. "O SOL" gives "_   _ _ _ " and finalizar
		// grows by 4. Cells are appended to the current text and finalizar is only increased,
		// never reset here.
		for (int i = 0; i < palavra1.length(); i++) {
			if (palavra1.charAt(i) == ' ')
				txtPalavra1.setText(txtPalavra1.getText() + "  ");
			else {
				txtPalavra1.setText(txtPalavra1.getText() + "_ ");
				finalizar++;
			}
		}
		PainelPalavras.palavra2 = palavra2;
		for (int i = 0; i < palavra2.length(); i++) {
			if (palavra2.charAt(i) == ' ')
				txtPalavra2.setText(txtPalavra2.getText() + "  ");
			else {
				txtPalavra2.setText(txtPalavra2.getText() + "_ ");
				finalizar++;
			}
		}
		PainelPalavras.palavra3 = palavra3;
		for (int i = 0; i < palavra3.length(); i++) {
			if (palavra3.charAt(i) == ' ')
				txtPalavra3.setText(txtPalavra3.getText() + "  ");
			else {
				txtPalavra3.setText(txtPalavra3.getText() + "_ ");
				finalizar++;
			}
		}
	}

	/*
	 * Substitui o caracter solicitado pelo usuário (estilo "jogo da forca")
	 */
	public void substituir(char character) {
		// The old masks are saved before the fields are cleared because every unguessed cell is
		// copied back from them.
		String oldtxtPalavra1 = txtPalavra1.getText();
		String oldtxtPalavra2 = txtPalavra2.getText();
		String oldtxtPalavra3 = txtPalavra3.getText();
		txtPalavra1.setText("");
		txtPalavra2.setText("");
		txtPalavra3.setText("");		
		int j = 0;
		// i steps through the old mask two characters at a time, landing on the cell for phrase
		// character j; a cell whose character equals the guess (case-sensitive) is replaced, any
		// other keeps what was shown. With "O SOL" and guess 'O', cells 0 and 3 become "O " and
		// count grows by 2.
		for (int i = 0; i < palavra1.length() * 2; i+=2) {
			if (palavra1.charAt(j) == character) {
				txtPalavra1.setText(txtPalavra1.getText() + character + ' ');
				count++;
			}
			else {
				txtPalavra1.setText(txtPalavra1.getText() + oldtxtPalavra1.charAt(i) + ' ');
			}
			j++;
		}
		j = 0;
		for (int i = 0; i < palavra2.length() * 2; i+=2) {
			if (palavra2.charAt(j) == character) {
				txtPalavra2.setText(txtPalavra2.getText() + character + ' ');
				count++;
			}
			else {
				txtPalavra2.setText(txtPalavra2.getText() + oldtxtPalavra2.charAt(i) + ' ');
			}
			j++;
		}
		j = 0;
		for (int i = 0; i < palavra3.length() * 2; i+=2) {
			if (palavra3.charAt(j) == character) {
				txtPalavra3.setText(txtPalavra3.getText() + character + ' ');
				count++;
			}
			else {
				txtPalavra3.setText(txtPalavra3.getText() + oldtxtPalavra3.charAt(i) + ' ');
			}
			j++;
		}
		// The check covers all three phrases together: with only "O SOL" in play, guessing 'O'
		// (count 2), then 'S' and 'L' brings count to 4, equal to finalizar, and declaraVencedor
		// is called.
		if (count == finalizar)
			Jogo.getInstance().declaraVencedor();
	}

	/*
	 * Inicia o GridBagLayout
	 */
	private void iniciaComponentes() {

		// One column 268 pixels wide and three rows of 19 pixels, one row per phrase; the trailing
		// 0 and Double.MIN_VALUE entries are the extra filler slots GridBagLayout accepts.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 268, 0 };
		gridBagLayout.rowHeights = new int[] {19, 19, 19, 0};
		gridBagLayout.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
		setLayout(gridBagLayout);
		
				// Each field is read-only so the user cannot type into it, stretches horizontally
				// at the top of its row, and the first two keep a 5-pixel gap below.
				txtPalavra1 = new JTextField();
				txtPalavra1.setEditable(false);
				GridBagConstraints gbc_txtPalavra1 = new GridBagConstraints();
				gbc_txtPalavra1.anchor = GridBagConstraints.NORTH;
				gbc_txtPalavra1.fill = GridBagConstraints.HORIZONTAL;
				gbc_txtPalavra1.insets = new Insets(0, 0, 5, 0);
				gbc_txtPalavra1.gridx = 0;
				gbc_txtPalavra1.gridy = 0;
				add(txtPalavra1, gbc_txtPalavra1);
				txtPalavra1.setColumns(10);
				
						txtPalavra2 = new JTextField();
						txtPalavra2.setEditable(false);
						GridBagConstraints gbc_txtPalavra2 = new GridBagConstraints();
						gbc_txtPalavra2.anchor = GridBagConstraints.NORTH;
						gbc_txtPalavra2.fill = GridBagConstraints.HORIZONTAL;
						gbc_txtPalavra2.insets = new Insets(0, 0, 5, 0);
						gbc_txtPalavra2.gridx = 0;
						gbc_txtPalavra2.gridy = 1;
						add(txtPalavra2, gbc_txtPalavra2);
						txtPalavra2.setColumns(10);
						
								txtPalavra3 = new JTextField();
								txtPalavra3.setEditable(false);
								GridBagConstraints gbc_txtPalavra3 = new GridBagConstraints();
								gbc_txtPalavra3.anchor = GridBagConstraints.NORTH;
								gbc_txtPalavra3.fill = GridBagConstraints.HORIZONTAL;
								gbc_txtPalavra3.gridx = 0;
								gbc_txtPalavra3.gridy = 2;
								add(txtPalavra3, gbc_txtPalavra3);
								txtPalavra3.setColumns(10);

	}

	/**
	 * Leaves the fields empty and both counts at zero, as iniciarPainel expects before a new round.
	 */
	public void blank() {
		txtPalavra1.setText("");
		txtPalavra2.setText("");
		txtPalavra3.setText("");		
		count = 0;
		finalizar = 0;
	}

}
