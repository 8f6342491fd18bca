/*
 * Starts the program by handing the shared game controller to the main window.
 */
package principal;

import controller.Jogo;

import view.janelas.JanelaPrincipal;

public class Main {
	public static void main(String[] args) {
		JanelaPrincipal.getInstance().interaja(Jogo.getInstance());
	}
}
