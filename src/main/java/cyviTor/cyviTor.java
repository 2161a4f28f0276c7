/*
 * Holds one TCP connection to a fixed host and port, with a line writer and reader over it. A
 * caller connects first; then startListen passes each received line to processThisSignal until
 * "End" or end of stream, destroy sends "End", and close releases everything. Any connection or
 * I/O failure prints a message and exits the process.
 */
package cyviTor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;

public class cyviTor {
    /**
     * Stays null until establishConnection succeeds, and out and in stay unset too, so destroy,
     * startListen and close all need a prior connect.
     */
    Socket cyviTorSocket = null;
    PrintWriter out;
    BufferedReader in;

    public boolean establishConnection() throws IOException{
	boolean init = false;
	try {
	    cyviTorSocket = new Socket("server.example", 1901);
	    // Autoflush is on, so each println goes out at once.
	    out = new PrintWriter(cyviTorSocket.getOutputStream(), true);
	    in = 
		new BufferedReader(new InputStreamReader(cyviTorSocket.getInputStream()));
	    init = true;
	} catch (UnknownHostException e) {
	    System.err.println("Don't know about host: relay.");
	    System.exit(1);
	} catch (IOException e) {
	    System.err.println("Couldn't get I/O for the connection to: server.example.");
	    System.exit(1);
	}
	System.out.println("the comet contextor is connected");
	return init;
    }
    public boolean establihConnectionToContextor(){
	boolean connected = false;
	try{
	    // Both paths exit the process on failure, so whenever this returns, the value is true.
	    connected = establishConnection();
	}catch(IOException e){
	    System.err.println("Couldn't establish the connection to the server.");
	    System.exit(1);
	}
	return connected;
    }
    public void destroy(){
	// This is the same line that startListen treats as its stop signal.
	out.println("End");
    }
    public void startListen(){
	String signal = "";

	try {
	    signal = in.readLine();
	    // stop on "End" or when the server closes the connection
	    while(signal != null && !signal.equals("End")){
		processThisSignal(signal);
		signal = in.readLine();
	    }
	} catch (UnknownHostException e) {
	    System.err.println("Don't know about host: server.");
	    System.exit(1);
	} catch (IOException e) {
	    System.err.println("Couldn't get I/O for the connection to: server.");
	    System.exit(1);
	}
    }
    public void processThisSignal(String signal){
	//handles one received signal; empty here, meant to be overridden
    }
    public void close(){
	try{
	    // The writer and reader are closed before the socket whose streams they wrap.
	    out.close();
	    in.close();
	    cyviTorSocket.close();
	}catch (UnknownHostException e) {
	        System.err.println("Don't know about host: server.");
		System.exit(1);
	}catch (IOException e) {
	    System.err.println("Couldn't get I/O for the connection to: server.");
	    System.exit(1);
	}

    }
}
