/*
 * Decrypts a stream laid out as an optional 4-byte counter and 12-byte IV, then a 4-byte
 * little-endian public metadata size and the plain public metadata, then a ChaCha-encrypted 4-byte
 * size, the encrypted metadata and the payload. A single engine serves every read, so its
 * keystream must advance exactly with the encrypted bytes consumed. Header steps are lazy and
 * cached behind done flags, so getMetaData and decrypt can follow each other without re-reading.
 * When the IV is not embedded it comes from the public metadata, which must be read before any
 * encrypted byte.
 */
package com.renvotra.gold.utils.encryption

import com.renvotra.gold.Models.DoorbellRecordPublicMetadata
import com.renvotra.neware.model.BasicConvertibleObject

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.encoders.Hex

import timber.log.Timber

/**
 * bufferSize defaults to 102400 bytes. embeddedMetaData decides whether decrypt(file) parses the
 * metadata blocks or skips fixed 6-byte blocks.
 */
class Chacha7539Stream(keyString: String, private val inputStream: InputStream, private val bufferSize:Int=100*1024, private val embeddedIV:Boolean=true, private val embeddedMetaData:Boolean=true) {

    /**
     * init(true, …) is used even for decryption, since ChaCha XORs a keystream and both directions
     * are the same operation.
     */
    private val chacha = ChaCha7539Engine()
    private val key = KeyParameter(Hex.decode(keyString))
    private val readBuffer = ByteArray(bufferSize)
    private val outBuffer = ByteArray(bufferSize)

    private var publicMetaDataSize :Long = 0

    /**
     * These flags make each header step run once, so a later caller gets the cached result instead
     * of consuming more stream bytes.
     */
    private var publicMetadataSizeDone: Boolean
    private var publicMetadataDone: Boolean
    private var encryptedMetadataDone: Boolean
    private var encryptedMetadataSizeDone: Boolean
    private var ivSet: Boolean
    private var encryptedMetaDataSize :Long = 0
    private val _iv = ByteArray(IV_SIZE)
    private val counter = ByteArray(4)
    private var publicMetadataJsonString = ""
    private var encryptedMetadataJsonString = ""
    private var params:ParametersWithIV?=null

    init {
        ivSet = false
        publicMetadataSizeDone = false
        publicMetadataDone = false
        encryptedMetadataDone = false
        encryptedMetadataSizeDone = false

        // With an embedded IV, the constructor reads the first 16 bytes of the stream at once and
        // keys the engine from them.
        if(embeddedIV)
        {
            getIV()
            params = ParametersWithIV(key, _iv)
            chacha.init(true, params)
        }
    }
    /**
     * Accepts only exactly 12 bytes and only when the IV is not embedded. It re-keys the engine,
     * which restarts its keystream, so it must run before any encrypted byte is processed.
     */
    fun setIv(iv:ByteArray)
    {
        if(iv.size!= IV_SIZE)
        {
            throw Exception("Wrong IV size should be $IV_SIZE bytes exactly!")
        }
        if(embeddedIV)
        {
            throw Exception("Wrong initialization, initialization shows the IV is embedded")
        }

        iv.copyInto(_iv)
        params = ParametersWithIV(key, _iv)
        chacha.init(true, params)
        ivSet = true
    }
    /**
     * Returns the pair of public and encrypted JSON. A skipped block returns the cached string as
     * it stood, not the block's content.
     */
    fun getMetaData(skipPublic: Boolean = false, skipEncrypted:Boolean=false): Pair<String, String> {
        //This is a stateful operation, so any of the steps has to be done in order
        getIV()

        // Without an embedded IV the public metadata holds it, so it is read rather than skipped.
        if (skipPublic && embeddedIV) {
            getPublicMetaDataSize()
            skipBytesCheck(publicMetaDataSize, false)
            publicMetadataDone = true
        }

        val publicMetaJsonString = getPublicMetadata()

        // The public JSON carries the IV as decodedIV. The engine has to be keyed here, before the
        // encrypted size and metadata that follow are read.
        if(!embeddedIV)
        {
            val publicMetadata = BasicConvertibleObject.fromJSON(publicMetaJsonString, DoorbellRecordPublicMetadata::class.java)
            setIv(publicMetadata!!.decodedIV!!)
        }
        if (skipEncrypted) {
            getEncryptedMetaDataSize()
            skipBytesCheck(encryptedMetaDataSize, true)
            encryptedMetadataDone = true
        }

        val encryptedMetaJsonString = getEncryptedMetadata()

        return Pair(publicMetaJsonString, encryptedMetaJsonString)
    }
    private fun getPublicMetadata(): String {
        if(publicMetadataDone)
            return publicMetadataJsonString

        val publicMetadataSize = getPublicMetaDataSize()
        val metaBytes = readMetadataBytes(publicMetadataSize, false)

        // This compares against the cached field, which holds the same value that
        // getPublicMetaDataSize just returned.
        if (metaBytes.size != publicMetaDataSize.toInt()) {
            throw IOException("File ended before be able to get the metadata size (4 bytes)")
        }
        publicMetadataJsonString = String(metaBytes)
        Timber.e("METADATA: $publicMetadataJsonString")
        publicMetadataDone = true
        return publicMetadataJsonString
    }

    private fun getEncryptedMetadata(): String {
        if(encryptedMetadataDone)
            return encryptedMetadataJsonString

        val encryptedMetaDataSize = this.getEncryptedMetaDataSize()
        val encryptedMetaBytes = readMetadataBytes(encryptedMetaDataSize, true)
        if (encryptedMetaBytes.size != encryptedMetaDataSize ) {
            throw IOException("File ended before be able to get the metadata size (${encryptedMetaDataSize} bytes)")
        }
        encryptedMetadataJsonString = String(encryptedMetaBytes)
        encryptedMetadataDone = true
        return encryptedMetadataJsonString
    }

    /**
     * Reads 4 plain bytes as a little-endian int, so 10 00 00 00 gives 16. A set top bit makes the
     * value negative, and that is rejected.
     */
    private fun getPublicMetaDataSize(): Int {
        if(!publicMetadataSizeDone) {
            val publicMetaBytes = ByteArray(METADATA_COUNTER_SIZE)
            val pmsBytes = readBytes(METADATA_COUNTER_SIZE, publicMetaBytes)
            if (pmsBytes != METADATA_COUNTER_SIZE) {
                throw IOException("File ended before be able to get the metadata size (4 bytes)")
            }
            val mBuffer = ByteBuffer.wrap(publicMetaBytes)
            mBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val size = mBuffer.int
            if (size < 0) {
                throw IOException("Invalid metadata size: $size")
            }
            publicMetaDataSize = size.toLong()
            publicMetadataSizeDone = true
        }
        return publicMetaDataSize.toInt()
    }

    /**
     * The size field is itself ciphertext, so it goes through chachaWork and moves the keystream
     * on by 4 bytes before the metadata is decrypted.
     */
    private fun getEncryptedMetaDataSize(): Int {
        if(!encryptedMetadataSizeDone) {
            val encryptedMetaBytes = ByteArray(METADATA_COUNTER_SIZE)
            val emsBytes = chachaWork(encryptedMetaBytes, METADATA_COUNTER_SIZE)
            if (emsBytes != METADATA_COUNTER_SIZE) {
                throw IOException("File ended before be able to get the encrypted metadata size (4 bytes)")
            }
            val mBuffer2 = ByteBuffer.wrap(encryptedMetaBytes)
            mBuffer2.order(ByteOrder.LITTLE_ENDIAN)
            val size = mBuffer2.int
            if (size < 0) {
                throw IOException("Invalid encrypted metadata size: $size")
            }
            encryptedMetaDataSize = size.toLong()

            encryptedMetadataSizeDone = true
        }
        return encryptedMetaDataSize.toInt()
    }

    /**
     * Reads in chunks of at most bufferSize; for example, a size of 250000 reads 102400, 102400
     * and then 45200 bytes. It stops early on end of stream or a short read, and callers detect
     * that from the shorter result.
     */
    private fun readMetadataBytes(size: Int, encryptedBytes: Boolean): ByteArray {
        val chunk = ByteArray(minOf(size, bufferSize.coerceAtLeast(1)))
        val result = ByteArrayOutputStream(chunk.size)
        while (result.size() < size) {
            val toRead = minOf(size - result.size(), chunk.size)
            val read = if (encryptedBytes) chachaWork(chunk, toRead) else readBytes(toRead, chunk)
            if (read <= 0) break
            result.write(chunk, 0, minOf(read, toRead))
            if (read < toRead) break
        }
        return result.toByteArray()
    }

    /**
     * Loops until toRead bytes have arrived or read returns -1. It returns the count, which is
     * below toRead only at end of stream.
     */
    fun readBytes(toRead: Int, out: ByteArray): Int {
        if (out.size < toRead)
            throw IOException("The output array is smaller than the amount of bytes to read. toRead: $toRead array:${out.size}")
        var bytesRead = 0
        var read = 0
        while (read > -1 && bytesRead < toRead) {
            read = inputStream.read(out, bytesRead, toRead - bytesRead)
            if (read > 0) bytesRead += read
        }
        return bytesRead
    }

    /**
     * For encrypted bytes the engine skips the same count, so later decryption stays aligned with
     * the stream position. InputStream.skip may skip fewer bytes than asked, which skipBytesCheck
     * turns into an IOException.
     */
    fun skipBytes(bytesToSkip: Long, encryptedBytes: Boolean): Long {
        if (encryptedBytes)
            chacha.skip(bytesToSkip)
        return inputStream.skip(bytesToSkip)
    }
    private fun skipBytesCheck(bytesToSkip: Long, encryptedBytes: Boolean){
        if(skipBytes(bytesToSkip, encryptedBytes)!=bytesToSkip)
        {
            throw IOException("Failed to skip $bytesToSkip bytes")
        }
    }
    /**
     * Consumes the 4-byte counter and then the 12-byte IV on the first call only. The counter is
     * logged but not passed to the engine. Without an embedded IV it reads nothing and returns _iv
     * as it stands.
     */
    fun getIV():ByteArray {
        if(ivSet)
            return _iv
        if(embeddedIV)
        {
            val counterSize = readBytes(COUNTER_SIZE, counter)

            if (counterSize != COUNTER_SIZE) {
                throw IOException("File ended before be able to get the Counter (4 bytes)")
            }
            val ivByteCount = readBytes(IV_SIZE, _iv)

            if (ivByteCount != IV_SIZE) {
                throw IOException("File ended before be able to get the IV (12 bytes)")
            }
            Timber.e("COUNTER: ${Hex.toHexString(counter)}  IV: ${Hex.toHexString(_iv)}")
            ivSet = true
        }
        return _iv
    }

    /**
     * Decrypts the next bytesToRead bytes into array from offset 0 and returns how many were
     * processed.
     */
    fun decrypt(array:ByteArray, bytesToRead: Int):Int{
        if(!embeddedIV && !ivSet)
            throw Exception("there is no embedded IV and it was not set.")

        return chachaWork(array, bytesToRead)
    }

    /**
     * Consumes whatever header is still unread, then decrypts the rest of the stream into file,
     * overwriting any existing content.
     */
    fun decrypt(file: File, discardMetadata: Boolean = false) {
        if(!embeddedIV && !ivSet)
            throw Exception("there is no embedded IV and it was not set.")
        // Skipping metadata
        if(embeddedMetaData){
            // This size is needed even when discarding, because it gives the skip length.
            getPublicMetaDataSize() //Getting the Public Meta Data Size always
            if(discardMetadata){
                if (!publicMetadataDone){
                    skipBytesCheck(publicMetaDataSize, false)
                    publicMetadataDone = true
                }
                if (!encryptedMetadataDone){
                    val encryptedMetaDataSize = getEncryptedMetaDataSize()
                    skipBytesCheck(encryptedMetaDataSize.toLong(), true)
                    encryptedMetadataDone = true
                }
            }
            else {
                //Reading instead
                getPublicMetadata()
                getEncryptedMetaDataSize()
                getEncryptedMetadata()
            }
        }
        else{
            // Without embedded metadata, a fixed 6 plain bytes and then 6 encrypted bytes are
            // passed over. The second skip also advances the keystream.
            skipBytesCheck(SKIP_EMPTY_PUBLIC_METADATA_SIZE, false)
            skipBytesCheck(SKIP_EMPTY_ENCRYPTED_METADATA_SIZE, true)
        }

        FileOutputStream(file, false).use { outputStream ->
            inputStream.use { chachaWork(outputStream) }
        }
    }

    /**
     * Decrypts read by read until end of stream. Each write is as long as its read, since a stream
     * cipher keeps lengths unchanged.
     */
    private fun chachaWork(outputStream: OutputStream) {
        var bytesRead = inputStream.read(readBuffer, 0, bufferSize)
        while (bytesRead > -1) {
            chacha.processBytes(readBuffer, 0, bytesRead, outBuffer, 0)
            outputStream.write(outBuffer, 0, bytesRead)
            outputStream.flush()
            bytesRead = inputStream.read(readBuffer, 0, bufferSize)
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()
    }
    /**
     * Decrypts into array at a running offset, so array must hold at least bytesToRead bytes. The
     * total is short only when the stream ends first.
     */
    private fun chachaWork(array: ByteArray, bytesToRead: Int): Int {
        val buffer = ByteArray(bytesToRead)
        var bytesRead = inputStream.read(buffer, 0, bytesToRead)
        var totalBytesRead = 0

        while (bytesRead > -1 && totalBytesRead<bytesToRead) {
            chacha.processBytes(buffer, 0, bytesRead, array, totalBytesRead)
            totalBytesRead += bytesRead
            bytesRead = inputStream.read(buffer, 0, bytesToRead-totalBytesRead)
        }
        return totalBytesRead
    }

    companion object{

        /**
         * 12 bytes is the nonce length that ChaCha7539Engine takes.
         */
        const val IV_SIZE = 12
        const val HAS_PUBLIC_METADATA = true
        const val HAS_ENCRYPTED_METADATA = true
        const val METADATA_COUNTER_SIZE = 4
        const val SKIP_EMPTY_PUBLIC_METADATA_SIZE = 6L
        const val SKIP_EMPTY_ENCRYPTED_METADATA_SIZE = 6L
        const val COUNTER_SIZE = 4


    }
}
