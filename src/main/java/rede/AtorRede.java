/*
 * Links the game window to the multiplayer server through the library's Proxy singleton. It
 * connects, starts a two-player match and sends each kind of Mensagem. As the registered listener,
 * it routes each incoming message to the matching window method. ehMinhaVez turns true whenever a
 * message arrives and false after a round is sent. Library exceptions are shown in dialogs or only
 * printed, and none is rethrown.
 */
package rede;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import controller.Jogo;

import javax.swing.JOptionPane;

import models.Rodada;

import view.janelas.JanelaPrincipal;

// estou assumindo que o numero de jogadores sera sempre igual a 2

public class AtorRede implements OuvidorProxy {

	protected JanelaPrincipal janelaPrincipal;
	Proxy proxy;
	boolean ehMinhaVez = false;

	public AtorRede(JanelaPrincipal janela) {
		janelaPrincipal = janela;
		proxy = Proxy.getInstance();
		// Registering here lets receberJogada and the other listener callbacks reach this instance
		// as soon as it is built.
		proxy.addOuvinte(this);
	}

	public void conectar(String nome, String servidor) {
		try {
			// The proxy takes the server first and the name second, the reverse of this method's
			// parameters.
			proxy.conectar(servidor, nome);
		} catch (JahConectadoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			e.printStackTrace();
		} catch (NaoPossivelConectarException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
		} catch (ArquivoMultiplayerException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
		}
	}

	public boolean iniciarPartidaRede() {
		try {
			proxy.iniciarPartida(2);
		} catch (NaoConectadoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			return false;
		}
		return true;

	}

	/**
	 * Position 1 moves first. The Integer is unboxed for the comparison, so a null argument would
	 * throw.
	 */
	public void iniciarNovaPartida(Integer posicao) {
		if (posicao == 1)
			ehMinhaVez = true;
		else
			ehMinhaVez = false;
		janelaPrincipal.iniciarPartidaRede(ehMinhaVez);
	}

	public void enviarPalavras(String[] palavras, String nomeJogador, boolean reiniciou) {
		Mensagem msg = new Mensagem(palavras, nomeJogador, reiniciou);
		try {
			proxy.enviaJogada(msg);
		} catch (NaoJogandoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			e.printStackTrace();
		}
	}

	public void enviarJogada(Rodada rodada) {
		Mensagem msg = new Mensagem(rodada);
		try {
			proxy.enviaJogada(msg);
			// Reached only when the send succeeds, so a failed send leaves the turn with this
			// side.
			ehMinhaVez = false;
		} catch (NaoJogandoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public void receberJogada(Jogada jogada) {
		// Branch order matters. A reply to a restart request carries both text and the restart
		// flag, so the text check must come before the bare-flag check, or the reply would be
		// taken as a new request. A message with only a name, or an empty one from
		// declaraVencedor, falls to the last branch.
		Mensagem msg = (Mensagem) jogada;
		ehMinhaVez = true;
		if (msg.hasRodada())
			janelaPrincipal.receberMensagemRede(msg.getRodada());
		else if (msg.hasPalavras())
			janelaPrincipal.receberMensagemRede(msg.getPalavras(), msg.getNomeJogador(), msg.reiniciou());
		else if (msg.isMensagem()) {
			JOptionPane.showMessageDialog(janelaPrincipal, msg.getMensagem());
			if (msg.praReiniciar()) {
				janelaPrincipal.reiniciarSolicitante();
			}
		} else if (msg.praReiniciar()) {
			// No, Cancel or closing the dialog counts as a refusal.
			if (JOptionPane.showConfirmDialog(janelaPrincipal, "O jogador "
					+ Jogo.getInstance().getJ2().getNome()
					+ " está solicitando reinicio da partida, deseja aceitar?") == JOptionPane.YES_OPTION) {
				janelaPrincipal.reiniciar();
				JOptionPane.showMessageDialog(janelaPrincipal, "Partida será reiniciada");
				String mensagem = "Solicitação aceita, partida será reiniciada";
				enviarMensagem(new Mensagem(mensagem, true));
			} else {
				String mensagem = "Jogador " + Jogo.getInstance().getJ1().getNome() + " recusou a solicitação";
				enviarMensagem(new Mensagem(mensagem, false));
			}
		} else
			janelaPrincipal.receberMensagemRede(msg.getNomeJogador());
	}

	/**
	 * Send failures are only printed, so the other side never gets the reply and nothing is shown
	 * here.
	 */
	private void enviarMensagem(Mensagem mensagem) {
		try {
			proxy.enviaJogada(mensagem);
		} catch (NaoJogandoException e) {
			e.printStackTrace();
		}
	}

	public void desconectar() {
		try {
			proxy.desconectar();
		} catch (NaoConectadoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			e.printStackTrace();
		}
	}

	public void finalizarPartidaComErro(String message) {
		JOptionPane.showMessageDialog(janelaPrincipal, message);
		janelaPrincipal.finalizarPartidaComErro();
	}

	public void tratarConexaoPerdida() {
		JOptionPane.showMessageDialog(janelaPrincipal, "A conexão com o servidor foi perdida");
	}

	public void tratarPartidaNaoIniciada(String message) {
		JOptionPane.showMessageDialog(janelaPrincipal, message);
	}

	public static void main(String[] args) {

	}

	@Override
	public void receberMensagem(String msg) {
	}

	/**
	 * Sends a Mensagem with nothing set; the receiver passes its null name on to
	 * receberMensagemRede.
	 */
	public void declaraVencedor() {
		try {
			Mensagem msg = new Mensagem();
			proxy.enviaJogada(msg);
		} catch (NaoJogandoException e) {
			JOptionPane.showMessageDialog(janelaPrincipal, e.getMessage());
			e.printStackTrace();
		}
	}

	public void enviarNome(String nome) {
		Mensagem msg = new Mensagem(nome);
		try {
			proxy.enviaJogada(msg);
		} catch (NaoJogandoException e) {
			e.printStackTrace();
		}
	}

	public void solicitarReinicio() {
		// The restart flag alone, with no text, is what the receiver treats as a request that
		// needs a yes or no.
		Mensagem msg = new Mensagem(true);
		try {
			proxy.enviaJogada(msg);
		} catch (NaoJogandoException e) {
			e.printStackTrace();
		}
	}

	public void encerrarPartida() {
		try {
			proxy.finalizarPartida();
		} catch (NaoConectadoException | NaoJogandoException e) {
			e.printStackTrace();
		}
	}
}
