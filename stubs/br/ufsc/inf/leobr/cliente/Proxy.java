/*
 * Stand-in for the network client library, which is not available. It talks over TCP to the
 * server stand-in (br.ufsc.inf.leobr.servidor.Servidor) at the address the player typed, on the
 * port of the "porta" setting (java -Dporta=...), else PORTA_PADRAO, and hands what arrives to
 * the listeners on the Swing thread, one message at a time.
 */
package br.ufsc.inf.leobr.cliente;

import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class Proxy {

	public static final int PORTA_PADRAO = 5050;
	private static Proxy proxy = new Proxy();
	private List<OuvidorProxy> ouvintes = new ArrayList<OuvidorProxy>();
	/** null while not connected; desconectar clears it before closing, so no loss is reported. */
	private volatile Socket socket;
	private ObjectOutputStream saida;
	private volatile boolean jogando;

	private Proxy() {
	}

	public static Proxy getInstance() {
		return proxy;
	}

	public void addOuvinte(OuvidorProxy ouvinte) {
		ouvintes.add(ouvinte);
	}

	public void conectar(String servidor, String nome)
			throws JahConectadoException, NaoPossivelConectarException, ArquivoMultiplayerException {
		if (socket != null)
			throw new JahConectadoException();
		try {
			final Socket novo = new Socket(servidor, Integer.getInteger("porta", PORTA_PADRAO));
			saida = new ObjectOutputStream(novo.getOutputStream());
			saida.flush();
			final ObjectInputStream entrada = new ObjectInputStream(novo.getInputStream());
			socket = novo;
			enviar("conectar", nome);
			new Thread(new Runnable() {
				@Override
				public void run() {
					ouvir(novo, entrada);
				}
			}).start();
		} catch (IOException e) {
			throw new NaoPossivelConectarException();
		}
	}

	public void iniciarPartida(Integer numeroJogadores) throws NaoConectadoException {
		if (socket == null)
			throw new NaoConectadoException();
		enviar("iniciar", numeroJogadores);
	}

	public void enviaJogada(Jogada jogada) throws NaoJogandoException {
		if (!jogando)
			throw new NaoJogandoException();
		enviar("jogada", jogada);
	}

	public void finalizarPartida() throws NaoConectadoException, NaoJogandoException {
		if (socket == null)
			throw new NaoConectadoException();
		if (!jogando)
			throw new NaoJogandoException();
		jogando = false;
		enviar("finalizar", null);
	}

	public void desconectar() throws NaoConectadoException {
		Socket antigo = socket;
		if (antigo == null)
			throw new NaoConectadoException();
		socket = null;
		jogando = false;
		try {
			antigo.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reset() after each message, so an object sent again (Jogo keeps its Rodada) goes with its
	 * current values.
	 */
	private synchronized void enviar(String comando, Object dado) {
		try {
			saida.writeObject(new Object[] { comando, dado });
			saida.reset();
			saida.flush();
		} catch (IOException e) {
			// The reading thread reports the lost connection.
			e.printStackTrace();
		}
	}

	private void ouvir(Socket meu, ObjectInputStream entrada) {
		try {
			while (true)
				avisar((Object[]) entrada.readObject());
		} catch (IOException | ClassNotFoundException e) {
			if (socket == meu) {
				socket = null;
				avisar(new Object[] { "perdida", null });
			}
		}
	}

	/**
	 * Calls the listeners on the Swing thread and waits for them, so that messages keep their
	 * order and a dialog they open holds back the next one.
	 */
	private void avisar(final Object[] mensagem) {
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					tratar((String) mensagem[0], mensagem[1]);
				}
			});
		} catch (InterruptedException | InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	private void tratar(String comando, Object dado) {
		if (comando.equals("iniciar"))
			jogando = true;
		else if (comando.equals("finalizada") || comando.equals("perdida"))
			jogando = false;
		for (OuvidorProxy ouvinte : ouvintes) {
			if (comando.equals("iniciar"))
				ouvinte.iniciarNovaPartida((Integer) dado);
			else if (comando.equals("jogada"))
				ouvinte.receberJogada((Jogada) dado);
			else if (comando.equals("naoIniciada"))
				ouvinte.tratarPartidaNaoIniciada((String) dado);
			else if (comando.equals("finalizada"))
				ouvinte.finalizarPartidaComErro((String) dado);
			else
				ouvinte.tratarConexaoPerdida();
		}
	}
}
