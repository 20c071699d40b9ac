package no.dranorix.ocean.cosim;

import no.marintek.sima.MOAO;

/**
 * Items that can be connected to a socket (which is typically either a result socket or a socket that listens for incoming data from a plug).
 */
public interface SocketItem extends MOAO {
	/**
	 * Getter for the socket.
	 * @return the socket
	 */
	VariableGroupInputSlot getSocket();

	/**
	 * Setter for the socket.
	 * @param socket the socket to set
	 */
	void setSocket(VariableGroupInputSlot socket);

}
