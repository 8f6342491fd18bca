/*
 * Wheel panel: pressing Girar asks Jogo for a square, shows it and acts on it. -1 calls perdeTudo;
 * 0 flips the scoreboard marker and passes the turn; any other value is shown as points, locks
 * Girar and unlocks the letters panel. The button starts disabled, so unblock must be called
 * before the first spin.
 */
package view.paineis;

import controller.Jogo;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Painel da roleta:
 * um label para mostrar o valor da casa
 * e o botão Girar
 */
public class PainelRoleta extends JPanel {

	JButton btnGirar;
	JLabel label;
	private static PainelRoleta painelRoleta = new PainelRoleta();
	/**
	 * Last square drawn by gerarCasa, returned by getCasa.
	 */
	int casa;
	
	private PainelRoleta(){
		
		super();
		initComponents();
		
		// Girar stays disabled until unblock is called.
		block();		
	}

	/**
	 * limpa o label
	 */
	public void blank() {
		label.setText("");		
	}
	
	private void initComponents() {

		setBackground(new Color(176, 196, 222));
		
		JPanel panel = new JPanel();//cria um subpainel
		panel.setForeground(Color.ORANGE);
		panel.setBounds(12, 71, 111, 28);
		add(panel);
		//label
		label = new JLabel("");
		panel.add(label);
		//botao girar
		btnGirar = new JButton("Girar");
		btnGirar.setBounds(35, 34, 69, 25);
		
		btnGirar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				gerarCasa();
			}
		});
		
		// With a null layout, the bounds set above are what place the subpanel and the button.
		setLayout(null);
		
		add(btnGirar);
	}

	/**
	 * Uses the same codes as gerarCasa: 0 and -1 get fixed text, any other value is printed as a
	 * number.
	 */
	public void setLabel(int casa) {
		if(casa == 0)
			label.setText("Perdeu a vez");
		else if(casa == -1)
			label.setText("Perdeu tudo");
		else
			label.setText(Integer.toString(casa));
	}
	
	public static PainelRoleta getInstance() {
		return painelRoleta;
	}

	public int getCasa() {
		return casa;
	}
	
	public void block() {
		btnGirar.setEnabled(false);
	}
	
	public void unblock() {
		btnGirar.setEnabled(true);
	}

	public void gerarCasa() {
		casa = Jogo.getInstance().gerarCasa();
		if(casa == -1) {
			label.setText("Perdeu Tudo");
			Jogo.getInstance().perdeTudo();
		}
		else if(casa == 0) {
			label.setText("Perdeu a Vez");
			// The scoreboard marker is flipped here, before passaVez runs with false.
			PainelPlacar.getInstance().atualiza();
			Jogo.getInstance().passaVez(false);
		}
		else {
			label.setText(Integer.toString(casa));
			block();
			PainelLetras.getInstance().unblock();
		}
		
		
	}
}
