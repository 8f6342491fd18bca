/*
 * Stand-in for the network client library, which is not available: what a move is. A move
 * travels over the network, so it is serializable.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
