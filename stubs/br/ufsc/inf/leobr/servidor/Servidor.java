/*
 * Stand-in for the game server of the network client library, which is not available. It keeps
 * the connected players, starts a match of N players when N are free (the one who asked is
 * position 1), passes each move on to the other players of the match and tells them when the
 * match is ended or a player leaves. Usage: Servidor [porta], by default Proxy.PORTA_PADRAO.
 */
package br.ufsc.inf.leobr.servidor;

import br.ufsc.inf.leobr.cliente.Proxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Servidor {

	private List<Cliente> clientes = new ArrayList<Cliente>();

	public static void main(String[] args) throws IOException {
		ServerSocket servidor = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : Proxy.PORTA_PADRAO);
		Servidor jogo = new Servidor();
		while (true)
			new Thread(jogo.new Cliente(servidor.accept())).start();
	}

	private synchronized void tratar(Cliente cliente, Object[] mensagem) {
		String comando = (String) mensagem[0];
		if (comando.equals("conectar"))
			cliente.nome = (String) mensagem[1];
		else if (comando.equals("iniciar"))
			iniciar(cliente, (Integer) mensagem[1]);
		else if (comando.equals("jogada") && cliente.partida != null) {
			for (Cliente outro : cliente.partida)
				if (outro != cliente)
					outro.enviar("jogada", mensagem[1]);
		} else if (comando.equals("finalizar"))
			encerrar(cliente, " encerrou a partida");
	}

	/**
	 * The players of the asker's own match count as free, so that a match can be started again.
	 */
	private void iniciar(Cliente cliente, int numeroJogadores) {
		List<Cliente> partida = new ArrayList<Cliente>();
		partida.add(cliente);
		for (Cliente outro : clientes)
			if (outro != cliente && partida.size() < numeroJogadores
					&& (outro.partida == null || outro.partida == cliente.partida))
				partida.add(outro);
		if (partida.size() < numeroJogadores) {
			cliente.enviar("naoIniciada", "Não há jogadores suficientes conectados para iniciar a partida");
			return;
		}
		for (int i = 0; i < partida.size(); i++) {
			partida.get(i).partida = partida;
			partida.get(i).enviar("iniciar", i + 1);
		}
	}

	private synchronized void sair(Cliente cliente) {
		encerrar(cliente, " saiu da partida");
		clientes.remove(cliente);
	}

	private void encerrar(Cliente cliente, String motivo) {
		if (cliente.partida == null)
			return;
		for (Cliente outro : cliente.partida) {
			outro.partida = null;
			if (outro != cliente)
				outro.enviar("finalizada", "O jogador " + cliente.nome + motivo);
		}
	}

	private class Cliente implements Runnable {
		Socket socket;
		ObjectOutputStream saida;
		String nome;
		List<Cliente> partida;

		Cliente(Socket socket) {
			this.socket = socket;
		}

		@Override
		public void run() {
			try {
				saida = new ObjectOutputStream(socket.getOutputStream());
				// The player counts as connected before its Proxy.conectar returns.
				synchronized (Servidor.this) {
					clientes.add(this);
					saida.flush();
				}
				ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
				while (true)
					tratar(this, (Object[]) entrada.readObject());
			} catch (IOException | ClassNotFoundException e) {
				sair(this);
			}
		}

		void enviar(String comando, Object dado) {
			try {
				saida.writeObject(new Object[] { comando, dado });
				saida.reset();
				saida.flush();
			} catch (IOException e) {
				// Its own thread sees the loss and lets the player go.
			}
		}
	}
}
