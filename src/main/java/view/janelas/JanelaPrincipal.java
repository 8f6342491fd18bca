package view.janelas;

import controller.Jogo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import models.Rodada;

import rede.AtorRede;

import view.paineis.PainelLetras;
import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;
import view.paineis.PainelRoleta;

/**
 * Singleton main window. It holds the panels, creates the network actor, takes the player's
 * commands from the menu and hands on what arrives from the opponent.
 */
public class JanelaPrincipal extends JFrame {

	private Jogo jogo;
	private AtorRede atorRede;
	private static JanelaPrincipal janelaPrincipal = new JanelaPrincipal();

	private JanelaPrincipal() {
		super("Roda Roda");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		iniciaComponentes();
		atorRede = new AtorRede(this);
	}

	public static JanelaPrincipal getInstance() {
		return janelaPrincipal;
	}

	/*
	 * Painéis com posições fixas, já que a roleta não tem gerenciador de layout, e o menu
	 */
	private void iniciaComponentes() {
		setSize(470, 330);
		getContentPane().setLayout(null);
		PainelPlacar.getInstance().setBounds(10, 10, 290, 60);
		PainelPalavras.getInstance().setBounds(10, 80, 290, 80);
		PainelRoleta.getInstance().setBounds(310, 10, 140, 150);
		PainelLetras.getInstance().setBounds(10, 170, 440, 90);
		add(PainelPlacar.getInstance());
		add(PainelPalavras.getInstance());
		add(PainelRoleta.getInstance());
		add(PainelLetras.getInstance());

		ActionListener comandos = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				String comando = e.getActionCommand();
				if (comando.equals("Conectar")) {
					String servidor = JOptionPane.showInputDialog(JanelaPrincipal.this, "Servidor:", "localhost");
					if (servidor != null)
						atorRede.conectar(jogo.getJ1().getNome(), servidor);
				} else if (comando.equals("Iniciar partida"))
					atorRede.iniciarPartidaRede();
				else if (comando.equals("Reiniciar partida"))
					atorRede.solicitarReinicio();
				else if (comando.equals("Encerrar partida")) {
					atorRede.encerrarPartida();
					finalizarPartidaComErro();
				} else
					atorRede.desconectar();
			}
		};
		JMenu menu = new JMenu("Jogo");
		for (String comando : new String[] { "Conectar", "Iniciar partida", "Reiniciar partida",
				"Encerrar partida", "Desconectar" }) {
			JMenuItem item = new JMenuItem(comando);
			item.addActionListener(comandos);
			menu.add(item);
		}
		JMenuBar barra = new JMenuBar();
		barra.add(menu);
		setJMenuBar(barra);
	}

	public void interaja(Jogo jogo) {
		this.jogo = jogo;
		jogo.criaJogadores();
		setVisible(true);
	}

	/**
	 * Position 1 has the turn: it shows Jogo's words and sends them with its name.
	 */
	public void iniciarPartidaRede(boolean ehMinhaVez) {
		limpar();
		definirVez(ehMinhaVez);
		if (ehMinhaVez)
			mostrarEEnviarPalavras(jogo.getPalavras(), false);
	}

	/**
	 * The opponent's words; on a new match (reiniciou false) also its name, answered with ours.
	 */
	public void receberMensagemRede(String[] palavras, String nome, boolean reiniciou) {
		jogo.setPalavras(palavras);
		PainelPalavras.getInstance().iniciarPainel(palavras[0], palavras[1], palavras[2]);
		definirVez(false);
		if (!reiniciou) {
			receberMensagemRede(nome);
			atorRede.enviarNome(jogo.getJ1().getNome());
		}
	}

	public void receberMensagemRede(String nome) {
		jogo.getJ2().setNome(nome);
		PainelPlacar.getInstance().setNomeJogador2(nome);
	}

	public void receberMensagemRede(Rodada rodada) {
		jogo.efetuarJogada(rodada);
	}

	public void enviaRodada(Rodada rodada) {
		atorRede.enviarJogada(rodada);
	}

	/**
	 * This player accepted the opponent's restart and waits for its new words.
	 */
	public void reiniciar() {
		limpar();
	}

	/**
	 * The opponent accepted this player's restart: new words, and this player starts.
	 */
	public void reiniciarSolicitante() {
		limpar();
		definirVez(true);
		mostrarEEnviarPalavras(jogo.gerarPalavras(), true);
	}

	public void finalizarPartidaComErro() {
		PainelRoleta.getInstance().block();
		PainelLetras.getInstance().block();
	}

	private void limpar() {
		jogo.reiniciarPartida();
		jogo.getJ1().setPlacar(0);
		jogo.getJ2().setPlacar(0);
	}

	/**
	 * Row 1 of the scoreboard is this player, row 2 the opponent; only the player with the turn
	 * gets the wheel.
	 */
	private void definirVez(boolean minhaVez) {
		jogo.getJ1().setVez(minhaVez);
		jogo.getJ2().setVez(!minhaVez);
		PainelPlacar.getInstance().setVez(minhaVez ? 1 : 2);
		if (minhaVez)
			PainelRoleta.getInstance().unblock();
		else
			PainelRoleta.getInstance().block();
	}

	private void mostrarEEnviarPalavras(String[] palavras, boolean reiniciou) {
		PainelPalavras.getInstance().iniciarPainel(palavras[0], palavras[1], palavras[2]);
		atorRede.enviarPalavras(palavras, jogo.getJ1().getNome(), reiniciou);
	}
}
