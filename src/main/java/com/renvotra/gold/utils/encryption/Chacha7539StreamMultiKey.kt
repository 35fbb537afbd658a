/*
 * Decrypts a stream laid out as a 4-byte little-endian size and plaintext public JSON, then a
 * ChaCha20 (RFC 7539) encrypted section holding a 4-byte size, the encrypted JSON and the body.
 * The IV for the cipher comes from the public JSON, and the hex key is passed in, so setIv
 * (directly or through getMetaData) must run before any encrypted byte is read. Every encrypted
 * read or skip advances one shared keystream, so the steps must follow the stream's byte order.
 * Done flags and cached strings let repeated metadata calls return earlier results without
 * touching the forward-only stream again.
 */
package com.renvotra.gold.utils.encryption

import com.renvotra.gold.Models.DoorbellRecordPublicMetadata
import com.renvotra.neware.model.BasicConvertibleObject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.text.Charsets

import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.encoders.Hex

import timber.log.Timber

/**
 * bufferSize sets the chunk size of both body buffers, so each chunk read from the stream always
 * fits the output buffer.
 */
class Chacha7539StreamMultiKey(
    private val encryptionKey : String?,
    private val inputStream : InputStream,
    private val bufferSize : Int = 1024 * 100 // 100kb
) {

    companion object {
        const val HAS_PUBLIC_METADATA = true
        const val HAS_ENCRYPTED_METADATA = true
        const val IV_SIZE = 12
        const val COUNTER_SIZE = 4
        const val METADATA_COUNTER_SIZE = 4
        const val SKIP_EMPTY_PUBLIC_METADATA_SIZE = 4L + 2L // Counter size + "{}"
        const val SKIP_EMPTY_ENCRYPTED_METADATA_SIZE = 4L + 2L// Counter size + "{}"

        // Upper bound for the metadata buffers
        const val MAX_MEMORY_ALLOC = 20 * 1000 * 1000
    }

    private val chacha = ChaCha7539Engine()
    private val readBuffer = ByteArray(bufferSize)
    private val outBuffer = ByteArray(bufferSize)
    private val ivBuffer = ByteArray(IV_SIZE)

    // Set once setIv() has been called
    private var ivSet = false

    private var publicMetaDataSize : Long = 0
    private var encryptedMetaDataSize : Long = 0

    private val counter = ByteArray(COUNTER_SIZE)

    private var params : ParametersWithIV? = null

    private var publicMetadataJsonString : String = ""
    private var encryptedMetadataJsonString : String = ""

    /**
     * The stream can only move forward, so these flags mark sections already consumed; later calls
     * reuse the cached values instead of reading again.
     */
    private var publicMetadataDone = false
    private var encryptedMetadataDone = false

    private var publicMetadataSizeDone = false
    private var encryptedMetadataSizeDone = false

    // This method must be called first to set the IV
    @Throws(Exception::class)
    fun setIv(iv : ByteArray, keyString : String) {
        // ChaCha7539Engine accepts only a 12-byte nonce, so any other length is rejected before
        // the cipher is touched.
        if (iv.size != IV_SIZE) {
            throw Exception("Wrong IV size should be $IV_SIZE bytes exactly!")
        }
        // Copy passed in buffer to our internal iv buffer
        // The chacha7539 implementation only accepts a 12 byte IV
        iv.copyInto(ivBuffer)

        // The key arrives as hex text; for example, 64 hex characters decode to the 32 raw key
        // bytes ChaCha20 needs.
        val key = KeyParameter(Hex.decode(keyString))
        val params = ParametersWithIV(key, ivBuffer)
        this.params = params

        // TRUE is Encrypt and FALSE is for Decrypt
        chacha.init(true, params)

        ivSet = true
    }

    @Throws(Exception::class)
    fun getMetaData(skipPublic: Boolean = false, skipEncrypted: Boolean = false): Pair<String, String> {
        getIV()
        val audioMetaData = if (skipPublic) {
            publicMetaDataSize = getPublicMetaDataSize().toLong()
            // The IV lives in the public JSON, so it is read here rather than skipped
            getPublicMetadata()
        } else {
            getPublicMetadata()
        }
        val jsonPublic = BasicConvertibleObject.fromJSON(audioMetaData, DoorbellRecordPublicMetadata::class.java)

        // The IV alone cannot initialize the cipher, so a missing key stops here before any
        // encrypted bytes are consumed.
        if (encryptionKey.isNullOrEmpty()) {
            throw IOException("Encryption key not found")
        }
        setIv(jsonPublic.decodedIV, encryptionKey)

        // When skipping, the size prefix is still decrypted (4 keystream bytes), then the
        // keystream and stream jump past the JSON. The done flag makes getEncryptedMetadata return
        // the cached field without reading, so the second value is whatever was cached, initially
        // empty.
        return if (skipEncrypted) {
            encryptedMetaDataSize = getEncryptedMetaDataSize().toLong()
            skipBytesCheck(encryptedMetaDataSize, true)
            encryptedMetadataDone = true
            val eMetaData = getEncryptedMetadata()

            Pair(audioMetaData, eMetaData)
        } else {
            val eMetaData = getEncryptedMetadata()

            Pair(audioMetaData, eMetaData)
        }
    }

    @Throws(IOException::class)
    private fun getPublicMetadata() : String {
        // Returns the cached JSON when it was already read, because the bytes are no longer in the
        // stream.
        if (publicMetadataDone) {
            return publicMetadataJsonString
        }

        // Size prefix is a 4 byte little-endian int
        // Public metadata is in plaintext
        publicMetaDataSize = getPublicMetaDataSize().toLong()

        // The size comes straight from the stream, so negative values or values above 20,000,000
        // are rejected before allocating.
        checkMemoryAlloc(publicMetaDataSize.toInt())

        val metAreaBytes = ByteArray(publicMetaDataSize.toInt())
        // readBytes keeps reading until the count is met, so a shorter result means the stream
        // ended early.
        if (readBytes(publicMetaDataSize.toInt(), metAreaBytes) != publicMetaDataSize.toInt()) {
            throw IOException("File ended before be able to get the metadata size (4 bytes)")
        }
        val publicMetadata = String(metAreaBytes, Charsets.UTF_8)
        publicMetadataJsonString = publicMetadata
        Timber.e("METADATA: $publicMetadata")
        // Set here just to avoid running this operation more than once
        publicMetadataDone = true
        return publicMetadataJsonString
    }

    @Throws(IOException::class)
    private fun getEncryptedMetadata() : String {
        if (encryptedMetadataDone) {
            return encryptedMetadataJsonString
        }

        // The size may already have been read by decrypt(file) or getMetaData, and reading it
        // again would consume JSON bytes as a size.
        if (!encryptedMetadataSizeDone) {
            encryptedMetaDataSize = getEncryptedMetaDataSize().toLong()
        }

        checkMemoryAlloc(encryptedMetaDataSize.toInt())

        // This is the metadata encrypted area
        val metAreaBytes = ByteArray(encryptedMetaDataSize.toInt())
        // chachaWork decrypts while it reads, so the keystream position stays in step with the
        // stream.
        if (chachaWork(metAreaBytes, encryptedMetaDataSize.toInt()) != encryptedMetaDataSize.toInt()) {
            throw IOException("File ended before be able to get the metadata size ($encryptedMetaDataSize bytes)")
        }

        val decryptedMeta = String(metAreaBytes, Charsets.UTF_8)
        encryptedMetadataJsonString = decryptedMeta
        encryptedMetadataDone = true
        return encryptedMetadataJsonString
    }

    @Throws(IOException::class)
    private fun getPublicMetaDataSize() : Int {
        return if (publicMetadataSizeDone) {
            publicMetaDataSize.toInt()
        }
        else {
            val publicMeta = ByteArray(METADATA_COUNTER_SIZE)
            if (readBytes(METADATA_COUNTER_SIZE, publicMeta) != METADATA_COUNTER_SIZE) {
                throw IOException("File ended before be able to get the metadata size ($METADATA_COUNTER_SIZE bytes)")
            }
            // Little-endian, for example bytes 10 00 00 00 (hex) give a size of 16.
            ByteBuffer.wrap(publicMeta).apply { order(ByteOrder.LITTLE_ENDIAN) }.int.also { publicMetaDataSize = it.toLong()
                publicMetadataSizeDone = true }
        }
    }
    @Throws(IOException::class)
    private fun getEncryptedMetaDataSize() : Int {
        return if (encryptedMetadataSizeDone) encryptedMetaDataSize.toInt()
        else {
            val encryptedMeta = ByteArray(METADATA_COUNTER_SIZE)
            // The size prefix is itself encrypted, so it uses the first 4 keystream bytes after
            // setIv.
            if (chachaWork(encryptedMeta, METADATA_COUNTER_SIZE) != METADATA_COUNTER_SIZE) {
                throw IOException("File ended before be able to get the encrypted metadata size ($METADATA_COUNTER_SIZE bytes)")
            }
            ByteBuffer.wrap(encryptedMeta).apply { order(ByteOrder.LITTLE_ENDIAN) }.int.also { encryptedMetaDataSize = it.toLong()
                encryptedMetadataSizeDone = true }
        }
    }

    @Throws(IOException::class)
    fun readBytes(toRead : Int, out : ByteArray) : Int {
        if (out.size < toRead) {
            throw IOException("The output array is smaller than the amount of bytes to read. toRead: $toRead array:${out.size}")
        }
        var act = 0
        var read = 0

        while(read > -1 && act < toRead) {
            read = inputStream.read(out, act, toRead - act)
            if (read > -1) act += read
        }

        return act
    }

    // Notice that if this method is called and the encryption bytes are "consumed" the "encryptedBytes"
    // argument needs to be true, otherwise the decrypt call will decrypt the bytes already skipped.
    @Throws(IOException::class)
    fun skipBytes(bytesToSkip : Long, encryptedBytes : Boolean) : Long {
        // Needed to process the skipped bytes
        if (encryptedBytes) {
            chacha.skip(bytesToSkip)
        }

        // inputStream.skip may return 0 without being at the end, so a single read() checks for
        // the end, and the byte it consumes is counted as skipped.
        var skipped = 0L
        while (skipped < bytesToSkip) {
            val n = inputStream.skip(bytesToSkip - skipped)
            if (n > 0) {
                skipped += n
            } else if (inputStream.read() == -1) {
                break
            } else {
                skipped++
            }
        }
        return skipped
    }

    @Throws(IOException::class)
    private fun skipBytesCheck(bytesToSkip : Long, encryptedBytes: Boolean) {
        val skippedBytes = skipBytes(bytesToSkip, encryptedBytes)
        // A short skip means the stream ended, which would leave the stream and the keystream out
        // of step with the layout.
        if (skippedBytes != bytesToSkip) {
            throw IOException("Failed to skip $bytesToSkip bytes")
        }
    }


    fun getIV() : ByteArray {
        return if (ivSet) {
            ivBuffer
        }
        else {
            ivBuffer
        }
    }

    // Decrypt version where an outside array is expected
    @Throws(IOException::class)
    fun decrypt(array : ByteArray, bytesToRead : Int) : Int {

        val read = chachaWork(array, bytesToRead)

        return read
    }

    // Decrypt version where an output stream is expected
    @Throws(IOException::class)
    fun decrypt(file: File, discardMetadata : Boolean = false) {
        // Int size is 4 bytes
        publicMetaDataSize = getPublicMetaDataSize().toLong()

        if (discardMetadata) {
            if (!publicMetadataDone) { // Just skip (never reads the metadata)
                skipBytesCheck(publicMetaDataSize, false)
                publicMetadataDone = true
            }
            if (!encryptedMetadataDone) { // Skip the encrypted metadata, advancing the cipher too
                // The encrypted size is read through the cipher before skipping, so the keystream
                // skip starts at the right position.
                encryptedMetaDataSize = getEncryptedMetaDataSize().toLong()
                skipBytesCheck(encryptedMetaDataSize, true)
                encryptedMetadataDone = true
            }
        }
        else {
            // Read into string
            getPublicMetadata()
            // Read and decrypt into string
            encryptedMetaDataSize = getEncryptedMetaDataSize().toLong()
            getEncryptedMetadata()
        }

        // The file is overwritten, not appended, and both streams are closed afterwards, so no
        // further reads are possible on this instance.
        chachaWork(FileOutputStream(file, false))
    }

    @Throws(IOException::class)
    private fun chachaWork(outputStream : OutputStream) {

        try {
            var read = inputStream.read(readBuffer, 0, readBuffer.size)

            while (read > -1) {
                // Output length equals input length, so writing read bytes from outBuffer writes
                // exactly the decrypted chunk.
                chacha.processBytes(readBuffer, 0, read, outBuffer, 0)

                // Write to stream here
                outputStream.write(outBuffer, 0, read)
                outputStream.flush()

                read = inputStream.read(readBuffer, 0, bufferSize)
            }
            outputStream.flush()
        } finally {
            outputStream.close()
            inputStream.close()
        }
    }

    @Throws(IOException::class)
    private fun chachaWork(array : ByteArray, bytesToRead : Int) : Int {
        var amountRead = 0

        // A scratch buffer holds ciphertext; each pass decrypts into array at offset totalRead and
        // then asks only for the bytes still missing.
        val read = ByteArray(bytesToRead)
        amountRead = inputStream.read(read, 0, bytesToRead)
        var totalRead = 0
        // Fill in at most what isn't yet in the output buffer (bytesToRead)
        while (amountRead > -1 && totalRead < bytesToRead) {
            chacha.processBytes(read, 0, amountRead, array, totalRead)

            totalRead += amountRead
            // Fill in at most what isn't yet in the output buffer -> (bytesToRead - totalRead)
            amountRead = inputStream.read(read, 0, bytesToRead - totalRead)
        }

        return totalRead
    }

    @Throws(IOException::class)
    private fun checkMemoryAlloc(size: Int) {
        // Catches sizes that are negative or would allocate over the fixed cap.
        if (size < 0 || size > MAX_MEMORY_ALLOC)
            throw IOException("Memory allocation reached. Failed to alloc $size bytes.")
    }

}
