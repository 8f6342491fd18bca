/*
 * Scoreboard for two players, where each row holds a "--->" turn marker, the player's name and a
 * read-only score field. Whose turn it is lives only in which marker is visible: atualiza flips
 * the markers, setVez sets them directly, and pontuar writes a score into the row whose marker
 * shows and can then flip. The constructor starts with player 1's marker shown and both scores at
 * "0", and both forms of getInstance hand out the single eagerly created instance.
 */
package view.paineis;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class PainelPlacar extends PainelRodaRoda{

	private JTextField txtPlacarJogador1;
	private JTextField txtPlacarJogador2;
	private JLabel lblVezJogador1;
	private JLabel lblVezJogador2;
	private JLabel lblJogador1;
	private JLabel lblJogador2;
	/**
	 * Created when the class loads; the private constructor keeps it the only instance.
	 */
	private static PainelPlacar painelPlacar = new PainelPlacar();

	private PainelPlacar() {
		super();		
		setBackground(new Color(176, 196, 222));
		iniciaComponentes();
		// Only player 1's marker stays visible, so player 1 holds the first turn.
		lblVezJogador2.setVisible(false);
		txtPlacarJogador1.setText("0");
		txtPlacarJogador2.setText("0");
	}

	/**
	 * The argument is not read; this returns the same instance as getInstance().
	 */
	public static PainelPlacar getInstance(int jogadorDaVez) {
		return painelPlacar;
	}
	
	/**
	 * Zera o placar dos dois jogadores.
	 */
	public void zerar() {
		txtPlacarJogador1.setText("0");
		txtPlacarJogador2.setText("0");
	}

	/*
	 * Retorna a instancia unica do painel
	 */
	public static PainelPlacar getInstance() {
		return painelPlacar;
	}
	
	/**
	 * Define o nome do jogador exibido no placar.
	 */
	public void setNomeJogador1(String nome) {
		lblJogador1.setText(nome);
	}

	/**
	 * Same as setNomeJogador1, for the second row.
	 */
	public void setNomeJogador2(String nome) {
		lblJogador2.setText(nome);
	}

	/*
	 * Alterna a vez no painel de jogo.
	 */
	public void atualiza() {

		// isShowing is true only when the label is visible and the panel is actually displayed on
		// screen, not merely after setVisible(true); whenever it reads false, the else branch
		// hands the turn to player 1.
		if (lblVezJogador1.isShowing()) {
			lblVezJogador1.setVisible(false);
			lblVezJogador2.setVisible(true);
		} else {
			lblVezJogador1.setVisible(true);
			lblVezJogador2.setVisible(false);
		}
	}

	/*
	 * Mostra o novo valor no placar do jogador da vez e, se pedido,
	 * passa a vez
	 */
	public void pontuar(int novoValor, boolean trocar) {
		// novoValor replaces the displayed text rather than being added to it, so callers pass the
		// player's new total; e.g. pontuar(300, false) shows "300" in the current player's field
		// and keeps the turn.
		if (lblVezJogador1.isShowing())
			txtPlacarJogador1.setText(Integer.toString(novoValor));
		else
			txtPlacarJogador2.setText(Integer.toString(novoValor));
		// The score is written before the turn flips, so it lands on the player who earned it.
		if (trocar)
			atualiza();
	}

	/*
	 * Inicia o GridBagLayout.
	 */
	private void iniciaComponentes() {
		
		// Three columns (20, 45 and 86 pixels) for marker, name and score, and two rows of 20
		// pixels, one per player.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{20, 45, 86, 0};
		gridBagLayout.rowHeights = new int[]{20, 20, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
				// Row 0 is player 1, with marker, name and score in columns 0 to 2; row 1 repeats
				// this for player 2 without the 5-pixel bottom gap.
				lblVezJogador1 = new JLabel("--->");
				GridBagConstraints gbc_lblVezJogador1 = new GridBagConstraints();
				gbc_lblVezJogador1.anchor = GridBagConstraints.WEST;
				gbc_lblVezJogador1.insets = new Insets(0, 0, 5, 5);
				gbc_lblVezJogador1.gridx = 0;
				gbc_lblVezJogador1.gridy = 0;
				add(lblVezJogador1, gbc_lblVezJogador1);
				
						lblJogador1 = new JLabel("Jogador 1");
						GridBagConstraints gbc_lblJogador1 = new GridBagConstraints();
						gbc_lblJogador1.anchor = GridBagConstraints.WEST;
						gbc_lblJogador1.insets = new Insets(0, 0, 5, 5);
						gbc_lblJogador1.gridx = 1;
						gbc_lblJogador1.gridy = 0;
						add(lblJogador1, gbc_lblJogador1);
						
								txtPlacarJogador1 = new JTextField();
								txtPlacarJogador1.setEditable(false);
								GridBagConstraints gbc_txtPlacarJogador1 = new GridBagConstraints();
								gbc_txtPlacarJogador1.anchor = GridBagConstraints.NORTHWEST;
								gbc_txtPlacarJogador1.insets = new Insets(0, 0, 5, 0);
								gbc_txtPlacarJogador1.gridx = 2;
								gbc_txtPlacarJogador1.gridy = 0;
								add(txtPlacarJogador1, gbc_txtPlacarJogador1);
								txtPlacarJogador1.setColumns(10);
								
										lblVezJogador2 = new JLabel("--->");
										GridBagConstraints gbc_lblVezJogador2 = new GridBagConstraints();
										gbc_lblVezJogador2.anchor = GridBagConstraints.WEST;
										gbc_lblVezJogador2.insets = new Insets(0, 0, 0, 5);
										gbc_lblVezJogador2.gridx = 0;
										gbc_lblVezJogador2.gridy = 1;
										add(lblVezJogador2, gbc_lblVezJogador2);
										
												lblJogador2 = new JLabel("Jogador 2");
												GridBagConstraints gbc_lblJogador2 = new GridBagConstraints();
												gbc_lblJogador2.anchor = GridBagConstraints.WEST;
												gbc_lblJogador2.insets = new Insets(0, 0, 0, 5);
												gbc_lblJogador2.gridx = 1;
												gbc_lblJogador2.gridy = 1;
												add(lblJogador2, gbc_lblJogador2);
												
														txtPlacarJogador2 = new JTextField();
														txtPlacarJogador2.setEditable(false);
														GridBagConstraints gbc_txtPlacarJogador2 = new GridBagConstraints();
														gbc_txtPlacarJogador2.anchor = GridBagConstraints.NORTHWEST;
														gbc_txtPlacarJogador2.gridx = 2;
														gbc_txtPlacarJogador2.gridy = 1;
														add(txtPlacarJogador2, gbc_txtPlacarJogador2);
														txtPlacarJogador2.setColumns(10);
		
	}

	/**
	 * 1 selects player 1; any other value, not only 2, selects player 2.
	 */
	public void setVez(int jogador) {
		if(jogador == 1) {
			lblVezJogador1.setVisible(true);
			lblVezJogador2.setVisible(false);
		} else {
			lblVezJogador2.setVisible(true);
			lblVezJogador1.setVisible(false);
		}
		
		
	}
	
}
