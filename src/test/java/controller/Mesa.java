/*
 * Drives the game through its real window and network path for the tests. Static methods work
 * Ana's side, the JanelaPrincipal and Jogo singletons, on the Swing thread. Each Mesa instance is
 * a second Proxy client playing Bia, and it queues what she receives. Modal dialogs are answered
 * from an AWT listener using the shared resposta, with their texts kept in dialogos. Results that
 * arrive through network callbacks are polled for with esperar.
 */
package controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.servidor.Servidor;

import dados.GeradorCasas;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import rede.Mensagem;

import view.janelas.JanelaPrincipal;

/**
 * Test helper: the game as Main starts it, the server stand-in on a free port, the opponent as a
 * second client of that server, and the modal dialogs closed with their text kept.
 */
public class Mesa implements OuvidorProxy {

	/**
	 * Texts of every dialog answered so far. It is copy-on-write because the Swing thread adds
	 * while the test thread reads.
	 */
	static List<String> dialogos = new CopyOnWriteArrayList<String>();
	/** The answer to the next input (a String, or null to cancel) or confirm dialog. */
	static volatile Object resposta;
	/**
	 * A second Proxy apart from Proxy.getInstance(), so Bia has her own socket in the same JVM.
	 */
	Proxy proxy;
	/**
	 * Filled on the Swing thread by receberJogada and drained by recebida.
	 */
	BlockingQueue<Mensagem> recebidas = new LinkedBlockingQueue<Mensagem>();
	/**
	 * Texts from finalizarPartidaComErro and tratarPartidaNaoIniciada.
	 */
	List<String> avisos = new CopyOnWriteArrayList<String>();
	/**
	 * Bia's position from iniciarNovaPartida; volatile because the test thread polls it.
	 */
	volatile Integer posicao;

	/** Opens the window as Main does; the server is not started yet. */
	static void abrir(String nome) throws Exception {
		// Port 0 asks the system for a free port. It is closed again so servidor can bind it, and
		// Proxy reads it from the porta property.
		ServerSocket livre = new ServerSocket(0);
		System.setProperty("porta", String.valueOf(livre.getLocalPort()));
		livre.close();
		// Every opened JDialog is taken to hold a JOptionPane as its first content component.
		Toolkit.getDefaultToolkit().addAWTEventListener(evento -> {
			if (evento.getID() == WindowEvent.WINDOW_OPENED && evento.getSource() instanceof JDialog)
				responder((JOptionPane) ((JDialog) evento.getSource()).getContentPane().getComponent(0));
		}, AWTEvent.WINDOW_EVENT_MASK);
		// The name dialog that opening brings up is answered with nome; null cancels it.
		resposta = nome;
		naTela(() -> JanelaPrincipal.getInstance().interaja(Jogo.getInstance()));
	}

	private static void responder(JOptionPane painel) {
		dialogos.add(String.valueOf(painel.getMessage()));
		// Setting the value alone does not commit typed text, so a String answer is set as the
		// input value. Otherwise an input dialog returns null, as on cancel.
		if (painel.getWantsInput() && resposta instanceof String)
			painel.setInputValue(resposta);
		// An Integer is a confirm choice such as YES_OPTION or NO_OPTION; any other answer closes
		// with OK.
		Object valor = resposta instanceof Integer ? resposta : JOptionPane.OK_OPTION;
		// Posted to run after the current event; setting the value ends the dialog's modal wait.
		SwingUtilities.invokeLater(() -> painel.setValue(valor));
	}

	static void servidor() throws Exception {
		String porta = System.getProperty("porta");
		Thread servidor = new Thread(() -> {
			try {
				// Servidor.main blocks in its accept loop, so it runs on a daemon thread that ends
				// with the JVM.
				Servidor.main(new String[] { porta });
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		servidor.setDaemon(true);
		servidor.start();
		// Waits until the port accepts connections, so Conectar does not race the server start.
		// The probe closes at once, and the server drops that client again.
		esperar(() -> {
			try (Socket teste = new Socket("localhost", Integer.parseInt(porta))) {
				return true;
			} catch (IOException e) {
				return false;
			}
		});
	}

	static Mesa adversario(String nome) throws Exception {
		// Proxy's constructor is private, so reflection builds a separate instance.
		Constructor<Proxy> construtor = Proxy.class.getDeclaredConstructor();
		construtor.setAccessible(true);
		Mesa mesa = new Mesa();
		mesa.proxy = construtor.newInstance();
		// Bia's events reach this Mesa through the OuvidorProxy methods below.
		mesa.proxy.addOuvinte(mesa);
		mesa.proxy.conectar("localhost", nome);
		return mesa;
	}

	/**
	 * Ana (this window) and Bia connect; Ana starts a match on JAVA, UML and MVC and has the turn.
	 */
	static Mesa partida() throws Exception {
		abrir("Ana");
		servidor();
		resposta = "localhost";
		menu("Conectar");
		Mesa bia = adversario("Bia");
		Jogo.getInstance().setPalavras(new String[] { "JAVA", "UML", "MVC" });
		menu("Iniciar partida");
		// The words message Ana sends as position 1.
		bia.recebida();
		// Bia answers with only her name, and the wait makes sure Ana has applied it before the
		// test goes on.
		bia.enviar(new Mensagem("Bia"));
		esperar(() -> "Bia".equals(Jogo.getInstance().getJ2().getNome()));
		return bia;
	}

	static void menu(String comando) throws Exception {
		// doClick runs on the Swing thread and waits for the handler, so its direct effects are
		// visible on return. Replies from the network still need esperar.
		for (Component item : JanelaPrincipal.getInstance().getJMenuBar().getMenu(0).getMenuComponents())
			if (((AbstractButton) item).getText().equals(comando))
				naTela(((AbstractButton) item)::doClick);
	}

	/** The wheel lands on casa. */
	static void girar(int casa) throws Exception {
		// Replaces Jogo's generator so the spin is fixed; for example, casa 300 makes each A found
		// in JAVA worth 300.
		Jogo.getInstance().geradorCasa = new GeradorCasas() {
			@Override
			public int gerarCasa() {
				return casa;
			}
		};
		clicar("Girar");
	}

	static void clicar(String texto) throws Exception {
		naTela(botao(texto)::doClick);
	}

	static AbstractButton botao(Container pai, String texto) {
		for (Component filho : pai.getComponents()) {
			if (filho instanceof AbstractButton && ((AbstractButton) filho).getText().equals(texto))
				return (AbstractButton) filho;
			// Depth-first search, so the first button with that text in component order wins; null
			// when none has it.
			AbstractButton botao = filho instanceof Container ? botao((Container) filho, texto) : null;
			if (botao != null)
				return botao;
		}
		return null;
	}

	static AbstractButton botao(String texto) {
		return botao(JanelaPrincipal.getInstance().getContentPane(), texto);
	}

	/** The text of a panel's field: PainelPalavras 0 to 2; PainelPlacar 2 and 5 are the scores. */
	static String texto(JPanel painel, int indice) {
		return ((JTextComponent) painel.getComponent(indice)).getText();
	}

	static void naTela(Runnable acao) throws Exception {
		SwingUtilities.invokeAndWait(acao);
	}

	static void esperar(BooleanSupplier condicao) throws Exception {
		// Up to 500 tries 20 ms apart, about 10 seconds, after which the assert fails if the
		// condition still does not hold.
		for (int i = 0; i < 500 && !condicao.getAsBoolean(); i++)
			Thread.sleep(20);
		assertTrue(condicao.getAsBoolean());
	}

	static void esperarDialogo(String texto) throws Exception {
		esperar(() -> dialogos.contains(texto));
	}

	Mensagem recebida() throws InterruptedException {
		// Waits up to 10 seconds; a null on timeout fails the test.
		Mensagem mensagem = recebidas.poll(10, TimeUnit.SECONDS);
		assertNotNull(mensagem);
		return mensagem;
	}

	void enviar(Jogada jogada) throws Exception {
		proxy.enviaJogada(jogada);
	}

	@Override
	public void receberJogada(Jogada jogada) {
		// The cast expects every move Bia gets to be a Mensagem.
		recebidas.add((Mensagem) jogada);
	}

	@Override
	public void receberMensagem(String mensagem) {
	}

	@Override
	public void iniciarNovaPartida(Integer posicao) {
		this.posicao = posicao;
	}

	@Override
	public void finalizarPartidaComErro(String mensagem) {
		avisos.add(mensagem);
	}

	@Override
	public void tratarConexaoPerdida() {
	}

	@Override
	public void tratarPartidaNaoIniciada(String mensagem) {
		avisos.add(mensagem);
	}
}
