package view.paineis;

import controller.Jogo;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Singleton with one button for each letter from A to Z. A letter that was played, here or by the
 * opponent, is erased (hidden) until reset.
 */
public class PainelLetras extends PainelRodaRoda {

	private JButton[] botoes = new JButton[26];
	private static PainelLetras painelLetras = new PainelLetras();

	private PainelLetras() {
		super();
		setBackground(new Color(176, 196, 222));
		setLayout(new GridLayout(3, 9));
		for (int i = 0; i < botoes.length; i++) {
			final char letra = (char) ('A' + i);
			botoes[i] = new JButton(String.valueOf(letra));
			botoes[i].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					apagarLetra(letra);
					Jogo.getInstance().contaLetras(letra);
				}
			});
			add(botoes[i]);
		}
		// Like the wheel, the letters start blocked until unblock is called.
		block();
	}

	public static PainelLetras getInstance() {
		return painelLetras;
	}

	public void block() {
		for (JButton botao : botoes)
			botao.setEnabled(false);
	}

	/**
	 * An erased letter stays hidden, so only the letters not yet played can be clicked.
	 */
	public void unblock() {
		for (JButton botao : botoes)
			botao.setEnabled(true);
	}

	/**
	 * A char with no button, such as the 'Ç' that Jogo.passaVez sends, changes nothing.
	 */
	public void apagarLetra(char letra) {
		if (letra >= 'A' && letra <= 'Z')
			botoes[letra - 'A'].setVisible(false);
	}

	/**
	 * Brings every letter back for a new match, blocked.
	 */
	public void reset() {
		for (JButton botao : botoes)
			botao.setVisible(true);
		block();
	}
}
