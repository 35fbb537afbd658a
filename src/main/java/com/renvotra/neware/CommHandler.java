/*
 * Sends request bytes over the socket held in a ConnectionResult and hands each reply to an
 * IDataReceivedHandler. write pushes the whole buffer, flushes, then calls read, which blocks for
 * a single socket read under the caller's timeout and forwards any bytes received along with the
 * two action arrays. run is the thread body and only sets socket options and caches the output
 * stream. disconnect tears down the socket, the cached stream and the connectionResult reference,
 * so write and read need connectionResult to be non-null and must be called before disconnect.
 */
package com.renvotra.neware;

import android.util.Log;

import com.renvotra.neware.interfaces.IDataReceivedHandler;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.ConnectionResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public class CommHandler extends Thread {

	private final String TAG = "RX";
	/**
	 * Set by the constructor and cleared by disconnect; once it is null, read's catch blocks turn
	 * the failed dereference into a false return.
	 */
	public ConnectionResult connectionResult = null;
	private IDataReceivedHandler mRxDataHandler;
	/**
	 * Cached socket output stream, reassigned by run, write and read, and closed and cleared by
	 * disconnect.
	 */
	public OutputStream mStrmOut;
	public ConnectionResult getConnectionResult(){
		return connectionResult;
	}
	
	public CommHandler(ConnectionResult connectionResult, IDataReceivedHandler h) {
		super();
		this.connectionResult = connectionResult;
		mRxDataHandler = h;
		
	}
	
	/**
	 * Waits two seconds, then shuts down input, then output, then closes the connection with a
	 * reason string. Each step has its own catch, so a failure in one still lets the later ones
	 * run. Returns false in every case.
	 */
	public boolean disconnect(){
		try{
		
			if(connectionResult!=null){
				try{
					Log.e(this.getName(),"Warning disconnect");
					sleep(2000);
					connectionResult.socket.shutdownInput();
			
				}catch(Exception e){e.printStackTrace();}
				
				try{
					connectionResult.socket.shutdownOutput();
				}catch(Exception e){e.printStackTrace();}
				
				try{
					connectionResult.close("PNEware Comhandler disconnect");
				}catch(Exception e){e.printStackTrace();}
				
			}
			
			
			
			
		
			// Interrupts only while this thread is still alive; Thread.interrupted() tests and
			// clears the calling thread's flag, not this thread's.
			if (this.isAlive()) { 
				if(!Thread.interrupted()){
					try{	
						interrupt();
					}catch(Exception e){e.printStackTrace();}
				
				}
			}
			
			
			try{
				if(mStrmOut!=null)
				{
					mStrmOut.close();
					mStrmOut = null;
	
				}
			}catch(Exception e){e.printStackTrace();}
			
			
			
			try{
				connectionResult = null;
	
			}catch(Exception e){e.printStackTrace();}
			
			
		
			
		}catch(Exception e){e.printStackTrace();}
		
		return false;
	}
	



	/**
	 * Returns true only when the reply read within timeout milliseconds is non-empty and the
	 * handler accepts it without throwing. An IOException while sending is logged and yields
	 * false. The output stream is fetched again from the socket on every call.
	 */
	public boolean write(byte[] buffer,int timeout,TAction<String>[] vCheckActions, TAction<String>[] vActionsSecondary){

		try {
			Log.d("CommHandler", "write begin");
			mStrmOut = connectionResult.socket.getOutputStream();
			mStrmOut.write(buffer, 0, buffer.length);
			mStrmOut.flush();
			if(read(timeout,vCheckActions,vActionsSecondary)){
				return true;
			}
		
		} catch (IOException e) {
			Log.e("write","sendto failed: EPIPE (Broken pipe)");
			e.printStackTrace();
		}  
		return false;
	}

	

		
	private void proccessDisconect() {
		try {
			if(mRxDataHandler!=null)
				mRxDataHandler.processDisconnect(0);
		} catch (Exception e) {
		}
		
	}
	
	// only configures the socket; reading is done by read()
	synchronized public void run() {
		try {
			Log.d(TAG, "Thread starting");
			InputStream is;
			is = connectionResult.socket.getInputStream();
			byte[] msg;
			ByteBuffer bb ;
			
			msg = new byte[8192];
			bb = ByteBuffer.wrap(msg);
			
			// A twenty-second read timeout; read replaces it with the caller's timeout on every
			// call.
			connectionResult.socket.setSoTimeout(20000);
			connectionResult.socket.setReceiveBufferSize(8192);
			connectionResult.socket.setTcpNoDelay(true);
			
			connectionResult.socket.setKeepAlive(true);
			mStrmOut  = connectionResult.socket.getOutputStream();
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
					
		
	}
	
	
	// single blocking read with the given timeout; received data is passed to the handler
	synchronized public boolean read( int timeout,TAction<String>[] vCheckActions,TAction<String>[] vActionsSecondary){
		try {
			Log.d(TAG, "Thread starting");
			InputStream is;
			is = connectionResult.socket.getInputStream();
			
			
			byte[] msg;
			ByteBuffer bb ;
			
			msg = new byte[8192];
			bb = ByteBuffer.wrap(msg);
			
				int ret;
				int bytesRead = 0;
				try {
					// The timeout is in milliseconds, as setSoTimeout expects; zero makes the read
					// block until data arrives or the stream ends.
					connectionResult.socket.setSoTimeout(timeout);
					connectionResult.socket.setReceiveBufferSize(8192);
					connectionResult.socket.setTcpNoDelay(true);
					
					connectionResult.socket.setKeepAlive(true);
					mStrmOut = connectionResult.socket.getOutputStream();
					try{
						Log.d(TAG, " waiting for socket read");
					   // Makes one read of at most 8192 bytes, so a reply split across TCP
					   // segments may arrive only partly, and only what this call returned is
					   // passed on. A return of -1 (stream ended) leaves bytesRead at 0.
					   ret = is.read(msg);
					   if(ret!=-1)
						   bytesRead += ret;
		
					  
					   if (ret != -1) {
							Log.d(TAG,"Got "+bytesRead + " bytes. ret="+ret+ "  isConnected()="+connectionResult.socket.isConnected()+" isClosed()="+connectionResult.socket.isClosed());
					   }
	
					  
					}catch(SocketTimeoutException e){
						// A timeout is not an error here: bytesRead stays 0 and the method falls
						// through to return false.
						Log.w(TAG,"read Timed out: isConnected()="+connectionResult.socket.isConnected()+" isClosed()="+connectionResult.socket.isClosed());
					}
					
					if(bytesRead>0)
					{
							if (mRxDataHandler != null){
								try {
									// Limits the view to the bytes received. For example, 37 bytes
									// read gives position 0 and limit 37, so the handler sees only
									// this reply and not the rest of the 8192-byte array.
									bb.limit( bytesRead);
									mRxDataHandler.processDataReceived(bb,vCheckActions,vActionsSecondary);
									Log.d("CommHandler", "read data");

									// If the handler throws, the exception is printed and the
									// method returns false instead.
									return true;
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						
					}else{
						Log.w("RX<<<<<<<<<<","NO data read");
					}
				    
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
		} catch (IOException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
					
		return false;
	}

}
