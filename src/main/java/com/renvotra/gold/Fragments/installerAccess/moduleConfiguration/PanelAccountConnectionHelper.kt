/*
 * Opens a socket to one module of a site, logs in with a connect command, and returns a
 * ConnectionResult that later commands reuse. getConnection picks a route: the static local
 * address on Wi-Fi first, then the static public address, then a TURN relay keyed by the module's
 * xor address. It seeds the cryptor with a password and, on a good connect reply, stores the
 * version data, the new key and a product ID queried straight afterwards. Every command is built
 * by prepareCommandArray with the next sequence id from the ConnectionResult, is sent through
 * sendData or sendDataForLogsFetch on the shared socket, and has its reply read back through
 * getDecrypted. The socket, cryptor and sequence counter all live in the ConnectionResult, so
 * every command depends on getConnection having set them up.
 */
package com.renvotra.gold.Fragments.installerAccess.moduleConfiguration

import android.content.Context
import android.util.Log

import com.renvotra.R
import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.serialToByteArray
import com.renvotra.neware.PNNeware
import com.renvotra.neware.PNNewareCommand
import com.renvotra.neware.PNNewarePacket
import com.renvotra.neware.PNNewarePacketReply
import com.renvotra.neware.interfaces.ICommands
import com.renvotra.neware.model.ArraysEx
import com.renvotra.neware.model.ConnectionResult
import com.renvotra.neware.model.PgmFromIpModuleHandler
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.neware.panel.PNPanel
import com.renvotra.neware.turnserver.turnClient.TurnTcpAllocationClient
import com.renvotra.neware.util.HexDump
import com.renvotra.neware.util.bytes

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Arrays

import kotlin.experimental.and
import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Holds only companion members, so every method is called on the class itself.
 */
class PanelAccountConnectionHelper {

	companion object {
		/**
		 * isValidXor rejects any xor address that starts with this run of F characters.
		 */
		private const val INVALID_XOR_PREFIX      = "FFFFFFFFFFFFFF"

		/**
		 * Always returns a ConnectionResult and never throws for a failed route. Callers tell
		 * success by moduleConnected and a non-null pnModule, which are set only when the connect
		 * reply has result code 0. Static IP data is passed on only for IP modules, so other
		 * modules go straight to the TURN route.
		 */
		fun getConnection(context: Context,
		                  site: SitesFromDbModel,
		                  v5Module: V5Site.Module,
		                  staticIpData: StaticIpData?,
		                  installerMode: Boolean,
		                  encryptionEnabled: Boolean): ConnectionResult {
			val connectionResult = ConnectionResult(site, v5Module, installerMode, encryptionEnabled)
			connectionResult.socket =
				createConnectionResultSocket(context,
					connectionResult,
					v5Module,
					if (v5Module.isIpModule()) staticIpData else null
				)
			val socket = connectionResult.socket
			// Without a connected socket nothing is sent, and the bare result is returned.
			if (socket?.isConnected == true) {
				val modulePassword = getModulePassword(v5Module, installerMode)
				// The cryptor must exist before the connect command, because prepareCommandArray
				// encrypts the payload with it and getDecrypted reads the reply with it.
				connectionResult.initCryptor(modulePassword)
				if (sendCommandConnectToModule(connectionResult, installerMode, encryptionEnabled)) {
					// The PNNeware handler is built only after login succeeds, and its comm
					// handler is started before the PGM handler is attached.
					val pnModule = PNNeware(context, site, connectionResult)
					pnModule.initCommHandler()
					pnModule.pgmFromIpModuleHandler =
						PgmFromIpModuleHandler(
							context,
							pnModule,
							PNPanel._dataSource
						)
					connectionResult.pnModule = pnModule
				}
			}
			return connectionResult
		}

		/**
		 * Sends the password as a connect command and reads one reply. On result code 0 it fills
		 * the connection fields and asks for the product ID. Returns false on a missing socket or
		 * module, a packet that could not be built, a reply under 16 bytes or a non-zero result
		 * code.
		 */
		private fun sendCommandConnectToModule(connectionResult: ConnectionResult, installerMode: Boolean, encryptionEnabled: Boolean): Boolean {
			if (connectionResult.socket != null && connectionResult.socket?.isConnected == true && connectionResult.module != null) {
				val modulePassword = getModulePassword(connectionResult.module!!, installerMode)
				val command = getCommandConnectToModule(modulePassword)
				// Each command takes the next sequence id, so the counter advances even if the
				// send later fails.
				val toSend = prepareCommandArray(command, connectionResult, connectionResult.incrementSequenceId(), installerMode, encryptionEnabled)
				if (toSend != null) {
					val connectionReply = sendData(connectionResult.socket!!, toSend)
					// a reply must contain at least the 16 byte header
					if (16 <= connectionReply.size) {
						val packet = PNNewarePacket(ByteBuffer.wrap(connectionReply))
						val data = getDecrypted(connectionResult, packet)
						val reply = PNNewarePacketReply(data)
						if (reply.GET_REP_RR().toInt() == 0) {
							// Received Connected Reply
							connectionResult.productIdData = ArraysEx.copyOfRange(reply.GetPacket(), 25, 62)

							// From here on the cryptor uses the key sent by the module, so later
							// commands and replies rely on this step running first.
							connectionResult.cryptor?.key = reply.Key()
							connectionResult.hwVer = reply.GET_REP_HV()
							connectionResult.hwRev = reply.GET_REP_HR()
							connectionResult.swVer = reply.GET_REP_SV()
							connectionResult.swRev = reply.GET_REP_SR()
							connectionResult.serNo = reply.GET_REP_SN()

							connectionResult.moduleConnected = true
							// Bit 0x20 of the reply's header flags turns on live events: flags
							// 0x31 set it, while 0x11 do not.
							connectionResult.liveEvents = (packet.GET_HDR_FL() and 0x20) == 32.toShort()
							// query for Product ID
							val bootLdrReply = sendCommandForProductId(connectionResult, installerMode, encryptionEnabled)
							// Product fields are filled only when byte 4 of the product-ID reply
							// is 1. Any other value, or no reply, leaves them unset, but the
							// connection still counts as made.
							if (bootLdrReply?.GetPacket() != null && bootLdrReply.GetPacket().getOrNull(4) == 1.toByte()) {
								connectionResult._productId = bootLdrReply.GET_REP_MD()
								connectionResult._productIdSerialNumber =  bootLdrReply.GET_PID_SV().toString() + "." +
										bootLdrReply.GET_PID_SR().toString() + "." + bootLdrReply.GET_PID_SB().toString()
							}
							return true
						}
					}
				}
			}
			return false
		}

		/**
		 * Returns the packet data unchanged unless the header length is above zero and flag bit
		 * 0x01 is set. In that case it decrypts the data and cuts it to the header length: a
		 * 16-byte decrypted block with length 5 keeps its first 5 bytes. With no cryptor the
		 * result is null, and decrypted data shorter than the length makes copyOfRange throw.
		 */
		private fun getDecrypted(connectionResult: ConnectionResult, packet: PNNewarePacket) : ByteArray? {
			var data : ByteArray? = packet.GetPacketData()
			if (packet.GET_HDR_LL() > 0 && (packet.GET_HDR_FL() and 0x01) == 0x01.toShort()) {
				data = packet.GetPacketData()
				data = connectionResult.cryptor?.decrypt(data)
				data = if (data != null) data.copyOfRange(0, packet.GET_HDR_LL().toInt()) else null
			}
			return data
		}

		@JvmStatic
		fun getModulePassword(module: V5Site.Module, installerMode: Boolean): String {
			return if (installerMode && module.isPcs()) {
				"admin"
			} else {
				"paradox"
			}
		}

		/**
		 * Encodes the password as UTF-8 and sends it as the payload of the connect subcommand.
		 */
		private fun getCommandConnectToModule(password: String): PNNewareCommand {
			val data = password.toByteArray(Charset.forName("UTF-8"))
			return PNNewareCommand(ICommands.NEIP_cmdConnect, ICommands.NEIP_scConnectToModule, data)
		}

		@JvmStatic
		fun sendCommandForProductId(connectionResult: ConnectionResult,
		                            installerMode: Boolean,
		                            encryptionEnabled: Boolean): PNNewarePacketReply? {
			try {
				val comData = ByteArrayOutputStream()
				// Writing through a ByteArrayOutputStream and reading it back yields a copy of the
				// same 37 bytes.
				var buffer = ByteArray(37)
				buffer[0] = 'r'.toByte()
				buffer[36] = 'r'.toByte()
				comData.write(buffer)
				buffer = comData.toByteArray()

				val connectionReply = sendCommandBootLoader(buffer, connectionResult, installerMode, encryptionEnabled)
				if (connectionReply != null) {
					val packet = PNNewarePacket(ByteBuffer.wrap(connectionReply))
					val data = getDecrypted(connectionResult, packet)
					return PNNewarePacketReply(data)
				} else {
					return null
				}

			} catch (e: Exception) {
				Timber.e(e.localizedMessage)
			}
			return null
		}

		@JvmStatic
		private fun sendCommandBootLoader(data : ByteArray,
		                                  connectionResult: ConnectionResult,
		                                  installerMode: Boolean,
		                                  encryptionEnabled: Boolean): ByteArray? {
			try {
				val toSend = prepareCommandArray(PNNewareCommand(245, 0, data),
					connectionResult, connectionResult.incrementSequenceId(), installerMode, encryptionEnabled)
				return sendData(connectionResult.socket!!, toSend!!)

			} catch (e: Exception) {
				Timber.e(e.localizedMessage)
			}
			return null
		}

		/**
		 * Sends command 249 with the reset level as subcommand and a 16-byte password field.
		 * Returns true only when the first reply byte is 0x01. Any exception, including one from a
		 * missing socket, gives false.
		 */
		fun sendCommandResetModule(connectionResult: ConnectionResult,
		                           password: String?,
		                           resetLevel: Int,
		                           installerMode: Boolean,
		                           encryptionEnabled: Boolean): Boolean {
			var ok = false
			try {
				val passwordBytes: ByteArray
				val buffer = ByteArray(16)
				if (password != null) {
					passwordBytes = password.toByteArray(Charset.forName("UTF-8"))
				} else {
					passwordBytes = ByteArray(0)
				}
				// Unused bytes stay 0xEE, so a password of 1234 gives four ASCII bytes followed by
				// twelve 0xEE bytes, and a null password gives all 0xEE. A password longer than 16
				// bytes makes the copy throw, so the call returns false.
				Arrays.fill(buffer, 0, 16, 0xEE.toByte())
				System.arraycopy(passwordBytes, 0, buffer, 0, passwordBytes.size)
				val toSend = prepareCommandArray(PNNewareCommand(249, resetLevel, buffer),
					connectionResult, connectionResult.incrementSequenceId(), installerMode, encryptionEnabled)
				val connectionReply = sendData(connectionResult.socket!!, toSend!!)
				val packet = PNNewarePacket(ByteBuffer.wrap(connectionReply))
				val decrypted = getDecrypted(connectionResult, packet)
				val reply = PNNewarePacketReply(decrypted)
				if (reply.GetPacket() != null && reply.GetPacket().isNotEmpty()) {
					ok = reply.GetPacket()[0] == 0x01.toByte()
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return ok
		}

		/**
		 * Asks for the log range with command 253, subcommand 1. It is always sent without the
		 * encryption or installer flag bits, whatever the connection was opened with. Returns the
		 * parsed reply, or null on any exception.
		 */
		fun sendCommandReadLogsRange(connectionResult: ConnectionResult,
		                             panelSerial: String): PNNewarePacketReply? {
			try {
				val buffer = ByteArray(16)
				// The serial bytes go at the front of a 16-byte field padded with 0xEE; a serial
				// that converts to more than 16 bytes throws and returns null.
				val serial = serialToByteArray(panelSerial)
				Arrays.fill(buffer, 0, 16, 0xEE.toByte())
				System.arraycopy(serial, 0, buffer, 0, serial.size)
				val command = PNNewareCommand(253, 1, buffer)
				val toSend = prepareCommandArray(command, connectionResult,
					connectionResult.incrementSequenceId(), false, false)
				val connectionReply = sendData(connectionResult.socket!!, toSend!!)
				val packet = PNNewarePacket(ByteBuffer.wrap(connectionReply))
				val decrypted = getDecrypted(connectionResult, packet)
				return PNNewarePacketReply(decrypted)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return null
		}

		/**
		 * Requests one 512-byte slice of a log block with command 253, subcommand 3, and reports
		 * whether the first reply byte is 0x01.
		 */
		fun sendCommandReadLogsBlock(connectionResult: ConnectionResult,
		                             panelSerial: String?,
		                             blockIndex: Int,
		                             offsetIndex: Int): Boolean {
			var ok = false
			try {
				// Layout, little-endian: the serial, then the block index as 4 bytes, then the
				// byte offset and the count as 2 bytes each, with leftover room kept at 0xEE.
				// Fields that add up to more than 12 bytes throw, and the call returns false.
				val buffer = ByteArray(12)
				val serialBytes = serialToByteArray(panelSerial)
				val block = blockIndex.bytes(ByteOrder.LITTLE_ENDIAN)
				// The offset is the slice number times 512, cut to a short. offsetIndex 3 gives
				// 1536, while offsetIndex 64 gives 32768, which wraps to -32768.
				val offset = (offsetIndex * 512).toShort().bytes(ByteOrder.LITTLE_ENDIAN)
				val count = 512.toShort().bytes(ByteOrder.LITTLE_ENDIAN)
				Arrays.fill(buffer, 0, 12, 0xEE.toByte())
				System.arraycopy(serialBytes, 0, buffer, 0, serialBytes.size)
				System.arraycopy(block, 0, buffer, serialBytes.size, block.size)
				System.arraycopy(offset, 0, buffer, serialBytes.size + block.size, offset.size)
				System.arraycopy(count, 0, buffer, serialBytes.size + block.size + offset.size, count.size)
				val command = PNNewareCommand(253, 3, buffer)
				val toSend = prepareCommandArray(command, connectionResult,
					connectionResult.incrementSequenceId(), false, false)
				val connectionReply = sendData(connectionResult.socket!!, toSend!!)
				val packet = PNNewarePacket(ByteBuffer.wrap(connectionReply))
				val decrypted = getDecrypted(connectionResult, packet)
				val reply = PNNewarePacketReply(decrypted)
				if (reply.GetPacket() != null && reply.GetPacket().isNotEmpty()) {
					ok = reply.GetPacket()[0] == 0x01.toByte()
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return ok
		}

		/**
		 * Writes a command, then collects chunks until the stream ends or a read times out or
		 * fails, so the reply can span many reads. The whole reply is left in
		 * connectionResult.buffer. Returns true only if the write succeeded and the read loop
		 * finished; with a null connectionResult nothing is written and false comes back.
		 */
		private fun sendDataForLogsFetch(connectionResult: ConnectionResult?,
		                                 dataToSend: ByteArray): Boolean {
			var status = false
			var commandTrans = false
			Timber.e("COMMAND TO SEND * ${HexDump.toHexString(dataToSend)}")

			if (connectionResult != null) {
				try {
					val socket = connectionResult.socket
					if (socket != null) {
						val outputStream = socket.outputStream
						if (outputStream != null) {
							outputStream.write(dataToSend)
							outputStream.flush()
							commandTrans = true
						}
					}
				} catch (e: Exception) {
					Timber.d("write failed")
					e.printStackTrace()
				}
			}

			try {
				val inputStream: InputStream? = connectionResult?.socket?.inputStream
				var bytesRead: Int
				val buffer = ByteArray(8192)
				// The buffer first points at the raw read array and is replaced by the full reply
				// once reading stops.
				connectionResult?.buffer = ByteBuffer.wrap(buffer)
				// When the module keeps the socket open, this 30-second timeout ends the loop: the
				// read throws, the inner catch sets bytesRead to 0 and the loop exits.
				connectionResult?.socket?.soTimeout = 30000
				connectionResult?.socket?.receiveBufferSize = 8192
				connectionResult?.socket?.tcpNoDelay = true
				connectionResult?.socket?.keepAlive = true
				if (inputStream != null) {
					val baos = ByteArrayOutputStream()
					// read until the stream ends or a read fails
					do {
						try {
							bytesRead = inputStream.read(buffer)
							if (bytesRead > 0) {
								try {
									baos.write(buffer, 0, bytesRead)
								} catch (e: Exception) {
								}
							}
						} catch (e: Exception) {
							bytesRead = 0
						}

						Timber.e("COMMAND RESPONSE CHUNK SIZE = $bytesRead")
					} while (bytesRead > 0)
					val response = baos.toByteArray()
					connectionResult?.buffer = ByteBuffer.wrap(response)
					Timber.e("COMMAND RESPONSE ENTIRE SIZE = ${response.size}")
					HexDump.dumpHexString(response)
					status = true
					baos.close()
				}
			} catch (e: Exception) {
				e.printStackTrace()
				Timber.e("COMMAND SENDING FAILED * ${e.localizedMessage}")
			}
			return commandTrans && status
		}


		/**
		 * Asks for the log entries from startSequence to endSequence with command 253, subcommand
		 * 2. Returns whether the write and the full read succeeded; sendDataForLogsFetch leaves
		 * the reply in connectionResult.buffer.
		 */
		fun sendCommandReadLogsStream(connectionResult: ConnectionResult,
		                              panelSerial: String,
		                              startSequence: Int,
		                              endSequence: Int): Boolean {
			var ok = false
			try {
				// The serial, the start and the end share a 12-byte field padded with 0xEE. Each
				// sequence number takes 4 little-endian bytes, so only a serial of up to 4 bytes
				// fits, and a longer one throws and gives false.
				val buffer = ByteArray(12)
				val serialBytes = serialToByteArray(panelSerial)
				val blockStart = startSequence.bytes(ByteOrder.LITTLE_ENDIAN)
				val blockEnd = endSequence.bytes(ByteOrder.LITTLE_ENDIAN)
				Arrays.fill(buffer, 0, 12, 0xEE.toByte())
				System.arraycopy(serialBytes, 0, buffer, 0, serialBytes.size)
				System.arraycopy(blockStart, 0, buffer, serialBytes.size, blockStart.size)
				System.arraycopy(blockEnd, 0, buffer, serialBytes.size + blockStart.size, blockEnd.size)
				val command = PNNewareCommand(253, 2, buffer)
				val toSend = prepareCommandArray(command, connectionResult,
					connectionResult.incrementSequenceId(), false, false)
				ok = sendDataForLogsFetch(connectionResult, toSend!!)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return ok
		}

		/**
		 * Builds the wire bytes for a command. The header holds start byte 170, the plain payload
		 * length, a destination of 4 for commands 0 and 0xFC and 3 for all others, the flags,
		 * command, subcommand, cipher type code and sequence id; the payload follows as encrypted
		 * by the cryptor. Returns null if anything throws.
		 */
		private fun prepareCommandArray(command: PNNewareCommand,
		                                connectionResult: ConnectionResult?,
		                                sequenceId: Int,
		                                installerMode: Boolean, encryptionEnabled: Boolean): ByteArray? {
			try {
				Timber.d("COMMAND DATA TO SEND:")
				Timber.d("length = ${command.data().size}")
				// The payload is encrypted whenever a cryptor is present, whatever
				// encryptionEnabled says; that argument only sets flag bit 0x01.
				val encrypted = connectionResult?.cryptor?.encrypt(command.data())
				val packet = PNNewarePacket(command.data(), true)
				packet.SET_HDR_ID(170)
				packet.SET_HDR_LL(command.data().size)
				packet.SET_HDR_CD(
					if (0 == command.cmd() || 0xFC == command.cmd()) 0x04 else 0x03
				)
				val flag = (
						(if (encryptionEnabled) 0x01 else 0)
								or (if (installerMode) 0x08 else 0)
								or 0x10
								or 0x40
								or command.flags().toInt()
						)
				packet.SET_HDR_FL(flag)
				packet.SET_HDR_CM(command.cmd())
				packet.SET_HDR_SC(command.subcmd())
				packet.SET_HDR_WT(14)
				packet.SET_HDR_SB(0)
				packet.SET_HDR_ET(connectionResult?.cryptor?.type?.code ?: 0)

				val pN_Packet = PNNewarePacket(encrypted, true)
				pN_Packet.SET_HDR_ID(170)
				// The length field holds the plain payload size, which getDecrypted uses to cut a
				// decrypted reply back to size.
				pN_Packet.SET_HDR_LL(command.data().size)
				pN_Packet.SET_HDR_CD(
						if (0 != command.cmd() && 0xFC != command.cmd()) 3 else 4
						)
				// The flags combine 0x10 and 0x40 with the encryption bit 0x01, the installer bit
				// 0x08 and the command's own flags. With both modes on and no command flags, the
				// value is 0x59.
				pN_Packet.SET_HDR_FL(
						(if (encryptionEnabled) 0x01 else 0)
								or (if (installerMode) 0x08 else 0)
								or 0x10
								or 0x40
								or command.flags().toInt()
						)
				pN_Packet.SET_HDR_CM(command.cmd())
				pN_Packet.SET_HDR_SC(command.subcmd())
				pN_Packet.SET_HDR_WT(14)
				pN_Packet.SET_HDR_SB(0)
				pN_Packet.SET_HDR_ET(
					(connectionResult?.cryptor?.type?.code ?: 0)
				)
				// The sequence id is set on the packet that is actually returned.
				pN_Packet.SET_Sequence_Id(sequenceId)
				return pN_Packet.GetPacket()
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return null
		}

		/**
		 * Writes the bytes, then does a single read of at most 8192 bytes and returns only the
		 * bytes read. An empty array comes back when the read gets nothing, times out or anything
		 * throws, so callers check the size. A reply longer than one read is cut at whatever the
		 * first read delivered.
		 */
		private fun sendData(socket: Socket, data: ByteArray): ByteArray {
			var readRes = true
			var inputStream : InputStream?
			var response = ByteArray(0)
			var writeRes = false

			try {
				val outputStream = socket.outputStream
				if (outputStream != null) {
					outputStream.write(data)
					outputStream.flush()
					writeRes = true
				} else {
					writeRes = false
				}

				inputStream = socket.inputStream

				if (inputStream != null) {
					val buffer = ByteArray(8192)
					var bytesRead: Int
					// These options are applied before the read, so the 30-second timeout bounds
					// this wait.
					socket.soTimeout = 30000
					socket.receiveBufferSize = 8192
					socket.tcpNoDelay = true
					socket.keepAlive = true
					bytesRead = inputStream.read(buffer)
					if (bytesRead > 0) {
						response = buffer.copyOfRange(0, bytesRead)
					}
				} else {
					readRes = false
				}
			} catch (e: Exception) {
				Timber.e("SEND DATA FAILED * ${e.message}")
				readRes = false
			}

			Timber.e("SEND DATA STATUS * write = $writeRes read = $readRes ")
			Timber.e("SEND DATA RESPONSE = ${HexDump.dumpHexString(response)}")

			return response
		}

		/**
		 * Tries the routes in order and stops at the first socket that is created. The static
		 * local address is used only on Wi-Fi, then the static public address, then a TURN relay
		 * through the module's xor address. Static addresses are skipped when the result already
		 * holds a socket or the static data is null or invalid, and the relay is tried only while
		 * no socket exists.
		 */
		private fun createConnectionResultSocket(context: Context,
		                                         connectionResult: ConnectionResult,
		                                         v5Module: V5Site.Module,
		                                         staticIpData: StaticIpData?): Socket? {
			var staticIp: String
			var staticPort: Int
			val xorAddress = v5Module.xoraddr
			if (connectionResult.socket == null) {
				// First try static IP
				if (staticIpData != null && staticIpData.isValid()) {
					staticIp = staticIpData.localIp
					if (staticIp.isNotEmpty() && InsightBaseActivity.isConnectedWifi(context)) {
						staticPort = staticIpData.localPort
						connectionResult.socket = getActiveSocket(staticIp, staticPort)
					}
					if (connectionResult.socket == null) {
						staticIp = staticIpData.publicIp
						if (staticIp.isNotEmpty()) {
							staticPort = staticIpData.publicPort
							connectionResult.socket = getActiveSocket(staticIp, staticPort)
						}
					}
				}
			}
			if (connectionResult.socket == null && isValidXor(xorAddress)) {
				var turnUri: String? = null
				val site = connectionResult.site
				if (site != null) {
					// Without a site, the relay is set up with a null TURN URI.
					turnUri = site.getTurnUri()
				}
				connectionResult.socket = getActiveSocket(connectionResult, turnUri, xorAddress!!)
			}
			return connectionResult.socket
		}

		/**
		 * Creates a TURN client, takes its socket and sets up the allocation for the xor address,
		 * then keeps the client on the result as tcpTurn. If createSocketData throws, the socket
		 * already made is still returned and tcpTurn stays unset, which is why getConnection
		 * checks isConnected.
		 */
		private fun getActiveSocket(connectionResult: ConnectionResult, turnUri: String?, xorAddress: String): Socket? {
			var socket: Socket? = null
			try {
				val turnClientT1 = TurnTcpAllocationClient()
				socket = turnClientT1.initSocket()
				turnClientT1.createSocketData(connectionResult, xorAddress)
				connectionResult.tcpTurn = turnClientT1
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return socket
		}

		/**
		 * Connects with a three-second timeout and returns the socket. On any failure it closes
		 * the socket and returns null, so the caller moves on to the next route.
		 */
		private fun getActiveSocket(ip: String, port: Int): Socket? {
			val socket = Socket()
			try {
				socket.reuseAddress = true
				socket.connect(InetSocketAddress(ip, port), 3 * 1000)
				return socket
			} catch (e: Exception) {
				Timber.e("SOCKET CREATION FAILED * ${e.message}")
				try {
					socket.close()
				} catch (ignored: Exception) {
				}
			}
			return null
		}

		/**
		 * Accepts any non-empty xor address except one starting with the F prefix or equal to
		 * sixteen zeros, compared without case. For example, FFFFFFFFFFFFFF01 is rejected.
		 */
		private fun isValidXor(xor: String?): Boolean {
			return xor != null && xor.isNotEmpty()
					&& !xor.startsWith(INVALID_XOR_PREFIX)
					&& !"0000000000000000".equals(xor, ignoreCase = true)
		}

		/**
		 * Checks a raw reply left in connectionResult.buffer and maps it to a code: 0 for success,
		 * -11 for command 240, a string resource id for a known failure, or a raw byte value.
		 * Before checking, it copies the buffer's first limit bytes into rawResponse on the
		 * result.
		 */
		private fun processConnectionResult(connectionResult: ConnectionResult?): Int {
			val len: Int
			val reply: PNNewarePacketReply
			val baos = ByteArrayOutputStream()
			val buffer = connectionResult?.buffer ?: ByteBuffer.allocate(0)
			len = buffer.limit()
			baos.write(buffer.array(), baos.size(), len)
			val rawResponse = baos.toByteArray()
			connectionResult?.rawResponse = rawResponse

			val bb = ByteBuffer.wrap(rawResponse)

			val packet = PNNewarePacket(bb)

			// Rejects replies shorter than the 16-byte header, with a start byte other than 170,
			// or with a length field larger than the bytes after the header; a 20-byte reply
			// allows a length of at most 4.
			if (16 > bb.limit()) {
				Log.d("Commands", "<---processCommand : invalid header length")
				return R.string.cannot_connect_to_ip_module
			}

			if (170 != packet.GET_HDR_ID().toInt()) {
				Log.d("Commands", "<---processCommand : invalid start byte")
				return R.string.cannot_connect_to_ip_module
			}

			if (packet.GET_HDR_LL() > bb.limit() - 16) {
				// Message too short !!
				Log.d("Commands", "<---processCommand : invalid data length")
				return R.string.cannot_connect_to_ip_module
			}

			// Valid destinations depend on the command: 2 for command 0, 1 or 2 for command 252,
			// and 1 for any other.
			if (0 == packet.GET_HDR_CM().toInt()) {
				if (2 != packet.GET_HDR_CD().toInt()) {
					Log.d("Commands", "<---processCommand : invalid command destination")
					return R.string.cannot_connect_to_ip_module
				}
			} else if (252 == packet.GET_HDR_CM().toInt()) {
				if (2 != packet.GET_HDR_CD().toInt() && 1 != packet.GET_HDR_CD().toInt()) {
					Log.d("Commands", "<---processCommand : invalid command destination")
					return R.string.cannot_connect_to_ip_module
				}
			} else {
				if (1 != packet.GET_HDR_CD().toInt()) {
					Log.d("Commands", "<---processCommand : invalid command destination")
					return R.string.cannot_connect_to_ip_module
				}
			}

			// Start decrypting if needed
			Log.d("Commands", "Start decryption")
			var decrypted: ByteArray? = null
			if (packet.GET_HDR_LL() > 0 && (packet.GET_HDR_FL() and 0x01) == 0x01.toShort()) {
				val rawdata = packet.GetPacketData()
				decrypted = connectionResult?.cryptor?.decrypt(rawdata)
				decrypted = ArraysEx.copyOfRange(decrypted, 0, packet.GET_HDR_LL().toInt())
			} else {
				decrypted = packet.GetPacketData()
			}

			reply = PNNewarePacketReply(decrypted)

			Log.d(
				"COMMAND ",
				"${packet.GET_HDR_CM()} RESPONSE *** ${HexDump.dumpHexString(reply.GetPacket())}"
			)

			when (packet.GET_HDR_CM().toInt()) {
				240 -> {
					packet.GET_HDR_SC()
					// Not real error code, just to notify we should go to index
					return -11
				}
				245 -> {
					Log.d("boot_loader_byte_4", reply.GetPacket()[4].toString() + "")
					// Byte 4 of a command-245 reply is the result: 0 and 1 mean success, and 1
					// also copies the reported module type onto the module. Known failure bytes
					// map to messages, and unknown bytes are returned as their signed value, so
					// 0x90 gives -112.
					when (reply.GetPacket()[4]) {
						0x00.toByte() -> return 0 // command OK
						0x01.toByte() -> {
							connectionResult?.module?.type = reply.GET_REP_MD()
							return 0 // command OK
						}

						0x05.toByte() -> return R.string.incomplete_serial_number
						0x10.toByte() -> return R.string.encryption_id_mismatch
						0x11.toByte() -> return R.string.file_name_unknown
						0x12.toByte() -> return R.string.file_validation_error
						0x85.toByte() -> return R.string.system_in_programming
						0x88.toByte() -> return R.string.partition_in_alarm
						0x89.toByte() -> return R.string.partition_in_entry_delay
						0x8A.toByte() -> return R.string.partition_arm
						0x8C.toByte() -> return R.string.partition_in_exit_delay
						0x8d.toByte() -> return R.string.login_required
						0xff.toByte() -> return R.string.bus_trouble_digiplex
						else -> return reply.GetPacket()[4].toInt()
					}
				}
				249, 253 -> {
					// Commands 249 and 253 return the first reply byte, so 0x01 gives 1, or 0 when
					// the reply is empty.
					return if (reply.GetPacket() != null && reply.GetPacket().isNotEmpty()) {
						reply.GetPacket()[0].toInt()
					} else 0
				}
				else -> return R.string.cannot_connect_to_ip_module
			}
		}
	}
}
