/*
 * The panel protocol's cipher (com.renvotra.neware.PdxAes128Ecb): AES-128 (FIPS-197) in ECB
 * mode, 16-byte blocks, the last block padded with the padding byte.
 *
 * RecalculateKey(key, length, padding): the key bytes, padded with the padding byte to `length`
 * bytes (or cut), of which the first 16 are the AES key; returns its 176-byte round-key schedule.
 * Encrypt(data, roundKeys, padding, blockSize) / Decrypt(...): the data padded to whole blocks,
 * each block enciphered (deciphered) on its own. Test(): the FIPS-197 appendix C.1 ciphertext.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>
#include <stdlib.h>

static const uint8_t sbox[256] = {
    0x63,0x7c,0x77,0x7b,0xf2,0x6b,0x6f,0xc5,0x30,0x01,0x67,0x2b,0xfe,0xd7,0xab,0x76,
    0xca,0x82,0xc9,0x7d,0xfa,0x59,0x47,0xf0,0xad,0xd4,0xa2,0xaf,0x9c,0xa4,0x72,0xc0,
    0xb7,0xfd,0x93,0x26,0x36,0x3f,0xf7,0xcc,0x34,0xa5,0xe5,0xf1,0x71,0xd8,0x31,0x15,
    0x04,0xc7,0x23,0xc3,0x18,0x96,0x05,0x9a,0x07,0x12,0x80,0xe2,0xeb,0x27,0xb2,0x75,
    0x09,0x83,0x2c,0x1a,0x1b,0x6e,0x5a,0xa0,0x52,0x3b,0xd6,0xb3,0x29,0xe3,0x2f,0x84,
    0x53,0xd1,0x00,0xed,0x20,0xfc,0xb1,0x5b,0x6a,0xcb,0xbe,0x39,0x4a,0x4c,0x58,0xcf,
    0xd0,0xef,0xaa,0xfb,0x43,0x4d,0x33,0x85,0x45,0xf9,0x02,0x7f,0x50,0x3c,0x9f,0xa8,
    0x51,0xa3,0x40,0x8f,0x92,0x9d,0x38,0xf5,0xbc,0xb6,0xda,0x21,0x10,0xff,0xf3,0xd2,
    0xcd,0x0c,0x13,0xec,0x5f,0x97,0x44,0x17,0xc4,0xa7,0x7e,0x3d,0x64,0x5d,0x19,0x73,
    0x60,0x81,0x4f,0xdc,0x22,0x2a,0x90,0x88,0x46,0xee,0xb8,0x14,0xde,0x5e,0x0b,0xdb,
    0xe0,0x32,0x3a,0x0a,0x49,0x06,0x24,0x5c,0xc2,0xd3,0xac,0x62,0x91,0x95,0xe4,0x79,
    0xe7,0xc8,0x37,0x6d,0x8d,0xd5,0x4e,0xa9,0x6c,0x56,0xf4,0xea,0x65,0x7a,0xae,0x08,
    0xba,0x78,0x25,0x2e,0x1c,0xa6,0xb4,0xc6,0xe8,0xdd,0x74,0x1f,0x4b,0xbd,0x8b,0x8a,
    0x70,0x3e,0xb5,0x66,0x48,0x03,0xf6,0x0e,0x61,0x35,0x57,0xb9,0x86,0xc1,0x1d,0x9e,
    0xe1,0xf8,0x98,0x11,0x69,0xd9,0x8e,0x94,0x9b,0x1e,0x87,0xe9,0xce,0x55,0x28,0xdf,
    0x8c,0xa1,0x89,0x0d,0xbf,0xe6,0x42,0x68,0x41,0x99,0x2d,0x0f,0xb0,0x54,0xbb,0x16
};

static uint8_t inv_sbox[256];

static void init_inv_sbox(void) {
    static int done = 0;
    if (done) return;
    for (int i = 0; i < 256; i++) inv_sbox[sbox[i]] = (uint8_t) i;
    done = 1;
}

static uint8_t xtime(uint8_t x) {
    return (uint8_t) ((x << 1) ^ ((x & 0x80) ? 0x1b : 0x00));
}

static uint8_t mul(uint8_t a, uint8_t b) {
    uint8_t r = 0;
    while (b) {
        if (b & 1) r ^= a;
        a = xtime(a);
        b >>= 1;
    }
    return r;
}

/* FIPS-197 5.2: 11 round keys of 16 bytes from a 16-byte key. */
static void expand_key(const uint8_t key[16], uint8_t w[176]) {
    static const uint8_t rcon[10] = {0x01,0x02,0x04,0x08,0x10,0x20,0x40,0x80,0x1b,0x36};
    memcpy(w, key, 16);
    for (int i = 4; i < 44; i++) {
        uint8_t t[4];
        memcpy(t, w + 4 * (i - 1), 4);
        if (i % 4 == 0) {
            uint8_t first = t[0];
            t[0] = (uint8_t) (sbox[t[1]] ^ rcon[i / 4 - 1]);
            t[1] = sbox[t[2]];
            t[2] = sbox[t[3]];
            t[3] = sbox[first];
        }
        for (int j = 0; j < 4; j++) w[4 * i + j] = (uint8_t) (w[4 * (i - 4) + j] ^ t[j]);
    }
}

static void add_round_key(uint8_t s[16], const uint8_t *k) {
    for (int i = 0; i < 16; i++) s[i] ^= k[i];
}

static void shift_rows(uint8_t s[16], int inverse) {
    uint8_t t[16];
    for (int c = 0; c < 4; c++)
        for (int r = 0; r < 4; r++) {
            int from = inverse ? (c - r + 4) % 4 : (c + r) % 4;
            t[4 * c + r] = s[4 * from + r];
        }
    memcpy(s, t, 16);
}

static void mix_columns(uint8_t s[16], int inverse) {
    for (int c = 0; c < 4; c++) {
        uint8_t *a = s + 4 * c;
        uint8_t a0 = a[0], a1 = a[1], a2 = a[2], a3 = a[3];
        if (!inverse) {
            a[0] = (uint8_t) (mul(a0, 2) ^ mul(a1, 3) ^ a2 ^ a3);
            a[1] = (uint8_t) (a0 ^ mul(a1, 2) ^ mul(a2, 3) ^ a3);
            a[2] = (uint8_t) (a0 ^ a1 ^ mul(a2, 2) ^ mul(a3, 3));
            a[3] = (uint8_t) (mul(a0, 3) ^ a1 ^ a2 ^ mul(a3, 2));
        } else {
            a[0] = (uint8_t) (mul(a0, 14) ^ mul(a1, 11) ^ mul(a2, 13) ^ mul(a3, 9));
            a[1] = (uint8_t) (mul(a0, 9) ^ mul(a1, 14) ^ mul(a2, 11) ^ mul(a3, 13));
            a[2] = (uint8_t) (mul(a0, 13) ^ mul(a1, 9) ^ mul(a2, 14) ^ mul(a3, 11));
            a[3] = (uint8_t) (mul(a0, 11) ^ mul(a1, 13) ^ mul(a2, 9) ^ mul(a3, 14));
        }
    }
}

static void encrypt_block(uint8_t s[16], const uint8_t w[176]) {
    add_round_key(s, w);
    for (int round = 1; round <= 10; round++) {
        for (int i = 0; i < 16; i++) s[i] = sbox[s[i]];
        shift_rows(s, 0);
        if (round < 10) mix_columns(s, 0);
        add_round_key(s, w + 16 * round);
    }
}

static void decrypt_block(uint8_t s[16], const uint8_t w[176]) {
    init_inv_sbox();
    add_round_key(s, w + 160);
    for (int round = 9; round >= 0; round--) {
        shift_rows(s, 1);
        for (int i = 0; i < 16; i++) s[i] = inv_sbox[s[i]];
        add_round_key(s, w + 16 * round);
        if (round > 0) mix_columns(s, 1);
    }
}

static jbyteArray to_java(JNIEnv *env, const uint8_t *data, jsize len) {
    jbyteArray out = (*env)->NewByteArray(env, len);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) data);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvotra_neware_PdxAes128Ecb_RecalculateKey(JNIEnv *env, jobject self, jbyteArray key, jint length, jbyte padding) {
    (void) self;
    jsize keyLen = key == NULL ? 0 : (*env)->GetArrayLength(env, key);
    int total = length < 16 ? 16 : length;
    uint8_t *material = (uint8_t *) malloc((size_t) total);
    if (material == NULL) return NULL;
    memset(material, (uint8_t) padding, (size_t) total);
    if (keyLen > 0) (*env)->GetByteArrayRegion(env, key, 0, keyLen < total ? keyLen : total, (jbyte *) material);
    uint8_t schedule[176];
    expand_key(material, schedule);
    free(material);
    return to_java(env, schedule, 176);
}

static jbyteArray run(JNIEnv *env, jbyteArray data, jbyteArray roundKeys, jbyte padding, jint blockSize, int decrypt) {
    if (data == NULL || roundKeys == NULL || (*env)->GetArrayLength(env, roundKeys) < 176) return NULL;
    if (blockSize != 16) blockSize = 16;
    jsize len = (*env)->GetArrayLength(env, data);
    jsize padded = ((len + blockSize - 1) / blockSize) * blockSize;
    uint8_t *buf = (uint8_t *) malloc(padded > 0 ? (size_t) padded : 1);
    if (buf == NULL) return NULL;
    memset(buf, (uint8_t) padding, (size_t) padded);
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) buf);
    uint8_t w[176];
    (*env)->GetByteArrayRegion(env, roundKeys, 0, 176, (jbyte *) w);
    for (jsize off = 0; off < padded; off += 16) {
        if (decrypt) decrypt_block(buf + off, w); else encrypt_block(buf + off, w);
    }
    jbyteArray out = to_java(env, buf, padded);
    free(buf);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvotra_neware_PdxAes128Ecb_Encrypt(JNIEnv *env, jobject self, jbyteArray data, jbyteArray roundKeys, jbyte padding, jint blockSize) {
    (void) self;
    return run(env, data, roundKeys, padding, blockSize, 0);
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvotra_neware_PdxAes128Ecb_Decrypt(JNIEnv *env, jobject self, jbyteArray data, jbyteArray roundKeys, jbyte padding, jint blockSize) {
    (void) self;
    return run(env, data, roundKeys, padding, blockSize, 1);
}

JNIEXPORT jbyteArray JNICALL
Java_com_renvotra_neware_PdxAes128Ecb_Test(JNIEnv *env, jobject self) {
    (void) self;
    uint8_t key[16], block[16], w[176];
    for (int i = 0; i < 16; i++) {
        key[i] = (uint8_t) i;
        block[i] = (uint8_t) (i * 0x11);
    }
    expand_key(key, w);
    encrypt_block(block, w);
    return to_java(env, block, 16);
}
