/*
 * Chooses between passing data through unchanged and encrypting or decrypting it with
 * PdxAes128Ecb, using a working key derived from the raw key last supplied. setKey stores the raw
 * key and, for either encrypting type, derives the working key; setType reapplies the stored raw
 * key so the working key matches the new type.
 */
package com.renvotra.neware;

public class Cryptor {

	private PdxAes128Ecb pdx = new PdxAes128Ecb();

	private e_cryptor_type _type = e_cryptor_type.CRYPTOR_NONE;
	private int _blockSize = 16;
	private byte _paddingValue = (byte) 0xEE;
	private byte[] _key = new byte[]{};
	private byte[] _userKey = new byte[]{};

	public static enum e_cryptor_type {
		CRYPTOR_NONE(0),
		CRYPTOR_PDX_256_ECB(1),
		CRYPTOR_OLD_MODULE(238);

		private int _code;
		e_cryptor_type(int code){
			_code = code;
		}

		public int getCode(){return _code;}
	}

	public e_cryptor_type getType(){
		return _type;
	}
	public void setType(e_cryptor_type newType) throws Exception {
		// Setting the same type returns early without re-deriving the key.
		if (_type == newType) {return;}
		switch (newType) {
		case CRYPTOR_OLD_MODULE:
		case CRYPTOR_PDX_256_ECB:
			_blockSize = 16;
			_type = newType;
			break;
		case CRYPTOR_NONE:
			_blockSize = 16;
			_type = newType;
			break;
		default:
			throw new Exception("unknown cryptor type");
		}
		setKey(_userKey);
	}


	private void recalculateKey(byte[] ik, int needed) {

		// Replaces the working key; setKey always asks for 32, with the shared padding value.
		_key = pdx.RecalculateKey(ik, needed,  _paddingValue);

	}
	public byte[] getKey(){
		return _key;
	}

	public void setKey(byte[] ik){
		synchronized(Cryptor.this){
			_userKey = ik;
			switch (_type) {
			case CRYPTOR_PDX_256_ECB:
			case CRYPTOR_OLD_MODULE:
				recalculateKey(ik, 32);
				break;
			default:
				break;
			}
		}
	}

	public byte[] encrypt(byte[] input) {

		switch (_type) {
		case CRYPTOR_PDX_256_ECB:
		case CRYPTOR_OLD_MODULE:
			return pdx.Encrypt(input, _key,  _paddingValue, _blockSize);


		default:
			// CRYPTOR_NONE returns the same array, not a copy.
			return input;
		}

	}

	public byte[] decrypt(byte[] coded) {

		switch(_type){
		case CRYPTOR_PDX_256_ECB:
		case CRYPTOR_OLD_MODULE:
			return pdx.Decrypt( coded, _key,_paddingValue, _blockSize);

		default:
			return coded;
		}

	}
	
}
