/*
 * Combines shared layout constants and kind-tagged singletons with a toolkit for encrypting and
 * signing request bodies. MutationPolicy instances differ only in their kind byte, which
 * equivalent and toString switch on. In the crypto path, deriveBodyKey turns a token into a
 * 32-byte key through hkdfSha256. encryptEnvelope and decryptEnvelope use such a key with
 * AES-256-GCM and share the JSON fields v, n, c and epk plus one fixed AAD label. signRequest
 * separately produces an HMAC-SHA256 over a canonical request text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class MutationPolicy implements DrawParams, AlignScope, ValueComparator, EquivalencePolicy, StateReset {

	public static volatile boolean initialized = false;

	public static volatile String initStatus = "not attempted";

	/**
	 * Each Shape holds a horizontal and a vertical bias from -1 to 1: -1,-1 is the top-start
	 * corner, 0,0 the centre and 1,1 the bottom-end corner.
	 */
	public static final Shape TopStartAlignment = new Shape(-1.0f, -1.0f);
	public static final Shape TopCenterAlignment = new Shape(0.0f, -1.0f);
	public static final Shape TopEndAlignment = new Shape(1.0f, -1.0f);
	public static final Shape CenterStartAlignment = new Shape(-1.0f, 0.0f);
	public static final Shape CenterAlignment = new Shape(0.0f, 0.0f);
	public static final Shape CenterEndAlignment = new Shape(1.0f, 0.0f);
	public static final Shape BottomStartAlignment = new Shape(-1.0f, 1.0f);
	public static final Shape BottomCenterAlignment = new Shape(0.0f, 1.0f);
	public static final Shape BottomEndAlignment = new Shape(1.0f, 1.0f);
	/**
	 * Single-axis biases on the same scale: -1 start, 0 centre, 1 end.
	 */
	public static final ShapeRef horizontalBiasStart = new ShapeRef(-1.0f);
	public static final ShapeRef horizontalBiasCenter = new ShapeRef(0.0f);
	public static final ShapeRef horizontalBiasEnd = new ShapeRef(1.0f);
	// Alignment.CenterHorizontally as the column stand-ins take it (AlignmentSpec).
	public static final AlignmentSpec centerHorizontally = new AlignmentSpec(0.0f);
	// Alignment.Start as the column stand-ins take it (AlignmentSpec), and Alignment.CenterVertically as the row stand-ins take it.
	public static final AlignmentSpec start = new AlignmentSpec(-1.0f);
	public static final ShapeRef centerVertically = new ShapeRef(0.0f);
	public static final AlignmentSpec verticalBiasStart = new AlignmentSpec(-1.0f);
	public static final AlignmentSpec verticalBiasCenter = new AlignmentSpec(0.0f);
	public static final AlignmentSpec verticalBiasEnd = new AlignmentSpec(1.0f);
	// Alignment.Start, CenterHorizontally, Top and CenterVertically as the membership screen names them.
	public static final AlignmentSpec START = start;
	public static final AlignmentSpec CENTER_HORIZONTALLY = centerHorizontally;
	/**
	 * TOP reuses horizontalBiasStart, the ShapeRef at -1, so it is a ShapeRef like
	 * CENTER_VERTICALLY rather than an AlignmentSpec.
	 */
	public static final ShapeRef TOP = horizontalBiasStart;
	public static final ShapeRef CENTER_VERTICALLY = centerVertically;

	/**
	 * In the shown methods, only kinds 22 and 27 behave differently. Every other kind compares by
	 * identity and prints Object's default toString.
	 */
	public static final MutationPolicy policyKind1 = new MutationPolicy((byte)1);

	public static final MutationPolicy policyKind3 = new MutationPolicy((byte)3);

	public static final MutationPolicy policyKind4 = new MutationPolicy((byte)4);

	public static final KindedCallback policyKind12 = new KindedCallback((byte)12);

	public static final KindedSelector policyKind5 = new KindedSelector((byte)5);

	public static final KindedSelector policyKind6 = new KindedSelector((byte)6);

	public static final KindedSelector policyKind7 = new KindedSelector((byte)7);

	public static final KindedSelector policyKind8 = new KindedSelector((byte)8);

	public static final KindedOperation policyKind13 = new KindedOperation((byte)13);

	public static final MutationPolicy policyKind5b = new MutationPolicy((byte)5);

	public static final AndroidContentDataType policyKind0 = new AndroidContentDataType(0);

	public static final AndroidContentDataType policyKind1b = new AndroidContentDataType(1);

	public static final AndroidContentDataType policyKind2 = new AndroidContentDataType(2);

	public static final MutationPolicy policyKind7b = new MutationPolicy((byte)7);

	public static final MutationPolicy policyKind8b = new MutationPolicy((byte)8);

	public static final MutationPolicy policyKind9 = new MutationPolicy((byte)9);

	public static final MutationPolicy policyKind10 = new MutationPolicy((byte)10);

	public static final MutationPolicy policyKind11 = new MutationPolicy((byte)11);

	public static final LayoutDirection2 ltrLayoutDirection = LayoutDirection2.Ltr;

	public static final FixedDensity unitSize = new FixedDensity(1.0f, 1.0f);

	public static final MutationPolicy policyKind12b = new MutationPolicy((byte)12);

	public static final MutationPolicy policyKind13b = new MutationPolicy((byte)13);

	public static final RectData unspecifiedRect = new RectData(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

	public static final MutationPolicy policyKind15 = new MutationPolicy((byte)15);

	public static final MutationPolicy policyKind16 = new MutationPolicy((byte)16);

	public static final MutationPolicy policyKind17 = new MutationPolicy((byte)17);

	public static final MutationPolicy policyKind18 = new MutationPolicy((byte)18);

	public static final MutationPolicy policyKind19 = new MutationPolicy((byte)19);

	public static final MutationPolicy policyKind20 = new MutationPolicy((byte)20);

	public static final MutationPolicy policyKind21 = new MutationPolicy((byte)21);

	public static final MutationPolicy neverEqualPolicy = new MutationPolicy((byte)22);

	public static final MutationPolicy policyKind23 = new MutationPolicy((byte)23);

	public static final MutationPolicy policyKind24 = new MutationPolicy((byte)24);

	public static final MutationPolicy policyKind25 = new MutationPolicy((byte)25);

	public static final MutationPolicy policyKind26 = new MutationPolicy((byte)26);

	public static final MutationPolicy referentialEqualityPolicy = new MutationPolicy((byte)27);

	public static final MutationPolicy policyKind29 = new MutationPolicy((byte)29);

	public final byte kind;

	public MutationPolicy(byte kind) {
		this.kind = kind;
	}

	public static String normalizeQueryString(String query) {
		String res;
		// Null and empty input both return an empty string.
		if ((query == null) || (query.length() == 0)) {
			res = "";
		}
		else {
			// Splits on '&', sorts the pieces and rejoins them, so "b=2&a=1" becomes "a=1&b=2" and
			// parameter order no longer changes the result.
			Iterable<String> split = StringUtils.split(query, new char[]{'&'}, 6);
			List<String> sorted = ListUtils.sortedCopy(split);
			res = ListUtils.joinToString(sorted, "&", null, null, null, 62);
		}
		return res;
	}

	public static byte[] deriveBodyKey(String token) {
		byte[] res;

		// The token's UTF-8 bytes are the input key material, with an empty salt and the same
		// label the envelope functions use as AAD. The result is the 32-byte key those functions
		// require.
		Charset utf8 = Charsets.UTF_8;
		byte[] ikm = token.getBytes(utf8);
		byte[] salt = new byte[0];
		Charset utf8Strict = Charsets.UTF_8;
		String info = "contoso-body-enc-v1";
		byte[] bInfo = info.getBytes(utf8Strict);

		res = hkdfSha256(ikm, salt, bInfo);
		return res;
	}

	public static byte[] hkdfSha256(byte[] ikm, byte[] salt, byte[] info) {
		byte[] res;
		Throwable sinkException;

		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			byte[] realSalt;
			// An empty salt is replaced by a new 32-byte array, the size of one HMAC-SHA256
			// output.
			if (salt.length != 0) {
				realSalt = salt;
			} else {
				realSalt = new byte[32];
			}

			// Extract
			SecretKeySpec keySpec = new SecretKeySpec(realSalt, "HmacSHA256");
			mac.init(keySpec);
			// Extract step: prk = HMAC(salt, ikm). The same Mac is then re-keyed with prk for the
			// expand step.
			byte[] prk = mac.doFinal(ikm);
			// Expand

			mac.init(new SecretKeySpec(prk, "HmacSHA256"));
			byte[] okm = new byte[32];

			byte[] t = new byte[0];
			int offset = 0;
			byte cnt = 1;

			int availableSpace;
			// Each round computes T = HMAC(prk, previous T || info || counter). One HMAC-SHA256
			// output is 32 bytes, so the loop runs once with counter 1 and copies all 32 bytes.
			while (offset < 32) {
				mac.update(t);
				mac.update(info);
				mac.update(cnt);
				t = mac.doFinal();

				availableSpace = 32 - offset;
				int toCopy = Math.min(t.length, availableSpace);
				System.arraycopy(t, 0, okm, offset, toCopy);
				offset += toCopy;
				cnt ++;
			}
			res = okm;
		} catch (Throwable t) {
			// Any failure, including a missing algorithm, leaves through rethrow as an unchecked
			// throw.
			sinkException = t;
			throw rethrow(sinkException);
		}

		return res;
	}

	public static byte[] decryptEnvelope(String envelopeJson, byte[] aesKey) throws EnvelopeException {
		byte[] res = null;

		JSONObject obj;
		try {
			// Each failed check throws EnvelopeException with its own message, in this order:
			// JSON, version, nonce, ciphertext, optional epk, then key and decryption.
			obj = new JSONObject(envelopeJson);
		} catch (JSONException e) {
			String errMsg = "envelope is not JSON";
			throw new EnvelopeException(errMsg);
		}

		// A missing v reads as -1 and is rejected like any version other than 1.
		int ver = obj.optInt("v", -1);
		if (ver != 1) {
			String errMsg = "unsupported envelope version";
			throw new EnvelopeException(errMsg);
		}

		String nonceBase64 = obj.optString("n", "");
		byte[] nonceDecoded = null;
		try {
			// Invalid base64 leaves nonceDecoded null, so the decoder's IllegalArgumentException
			// becomes an EnvelopeException.
			nonceDecoded = Base64.getDecoder().decode(nonceBase64);
		} catch (IllegalArgumentException e) {}
		if (nonceDecoded == null) {
			String errMsg = "envelope nonce is not base64";
			throw new EnvelopeException(errMsg);
		}

		if (nonceDecoded.length != 12) {
			String errMsg = ColorFormatter.concat(nonceDecoded.length, "envelope nonce must be 12 bytes, got ");
			throw new EnvelopeException(errMsg);
		}

		String ciphertextBase64 = obj.optString("c", "");
		byte[] ciphertext = null;
		try {
			ciphertext = Base64.getDecoder().decode(ciphertextBase64);
		} catch (IllegalArgumentException e) {}
		if (ciphertext == null) {
			String errMsg = "envelope ciphertext is not base64";
			throw new EnvelopeException(errMsg);
		}

		byte[] ciphertextDecoded = ciphertext;
		// 16 bytes is the tag length that matches the 128-bit tag set in GCMParameterSpec; shorter
		// data cannot hold a tag.
		if (ciphertextDecoded.length < 16) {
			String errMsg = ColorFormatter.concat(ciphertextDecoded.length, "envelope ciphertext must carry a 16-byte tag, got ");
			throw new EnvelopeException(errMsg);
		}

		// epk is optional, but when present it must decode to exactly 32 bytes.
		if (obj.has("epk")) {
			String ephemeralKeyBase64 = obj.optString("epk", "");
			byte[] ephemeralKey = null;
			try {
				ephemeralKey = Base64.getDecoder().decode(ephemeralKeyBase64);
			} catch (IllegalArgumentException e) {}
			if (ephemeralKey == null) {
				String errMsg = "envelope epk is not base64";
				throw new EnvelopeException(errMsg);
			}
			if (ephemeralKey.length != 32) {
				String errMsg = ColorFormatter.concat(ephemeralKey.length, "envelope epk must be 32 bytes, got ");
				throw new EnvelopeException(errMsg);
			}
		}

		// The key length is checked only after the envelope parses. A key of any other length
		// skips decryption and hands its message to Check.rejectArgument.
		if (aesKey.length == 32) {
			if (nonceDecoded.length != 12) {
				String errMsg = "GCM nonce must be 12 bytes";
				throw new EnvelopeException(errMsg);
			}

			if (ciphertextDecoded.length < 16) {
				String errMsg = "ciphertext shorter than the GCM tag";
				throw new EnvelopeException(errMsg);
			}

			try {
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
				GCMParameterSpec gcmSpec = new GCMParameterSpec(128, nonceDecoded);
				// Mode 2 is Cipher.DECRYPT_MODE. The AAD must be the same label encryptEnvelope
				// used, or the tag check fails.
				cipher.init(2, keySpec, gcmSpec);

				String aad = "contoso-body-enc-v1";
				byte[] aadBytes = aad.getBytes(Charsets.UTF_8);
				cipher.updateAAD(aadBytes);

				res = cipher.doFinal(ciphertextDecoded);
			} catch (GeneralSecurityException e) {
				// Any GeneralSecurityException, including a tag mismatch from a wrong key, altered
				// data or different AAD, is reported as an authentication failure.
				String errMsg = "AES-GCM authentication failed";
				throw new EnvelopeException(errMsg);
			}
		}
		else {
			String errMsg = "AES-256-GCM key must be 32 bytes";
			Check.rejectArgument(errMsg);
		}

		return res;
	}

	public static String encryptEnvelope(byte[] plaintext, byte[] aesKey, byte[] epk, int flags) {
		String resStr = null;
		Throwable sinkException;
		try {
			// Bit 4 of flags drops epk, so no epk field is written even if one was passed.
			if ((flags & 4) != 0) {
				epk = null;
			}

			// A fresh random 12-byte nonce is made on every call and is never taken from the
			// caller, since reusing a nonce under one key breaks GCM.
			SecureRandom rng = new SecureRandom();
			byte[] nonce = new byte[12];
			rng.nextBytes(nonce);

			if (epk != null && epk.length != 32) {
				String errMsg = "epk must be 32 bytes";
				Check.rejectArgument(errMsg);
			}
			else {
				JSONObject json = new JSONObject();
				// The output has v=1 and the base64 fields n and c, plus epk only when it was
				// kept: the layout decryptEnvelope checks.
				json.put("v", 1);

				String nonceBase64 = Base64.getEncoder().encodeToString(nonce);
				json.put("n", nonceBase64);

				if (aesKey.length == 32) {
					if (nonce.length == 12) {
						Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
						SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
						GCMParameterSpec gcmSpec = new GCMParameterSpec(128, nonce);
						// Mode 1 is Cipher.ENCRYPT_MODE. doFinal appends the 16-byte tag to the
						// ciphertext, which is why decryptEnvelope demands at least 16 bytes.
						cipher.init(1, keySpec, gcmSpec);

						String aad = "contoso-body-enc-v1";
						byte[] aadBytes = aad.getBytes(Charsets.UTF_8);
						cipher.updateAAD(aadBytes);

						byte[] ciphertext = cipher.doFinal(plaintext);

						String ciphertextBase64 = Base64.getEncoder().encodeToString(ciphertext);
						json.put("c", ciphertextBase64);

						if (epk != null) {
							String epkBase64 = Base64.getEncoder().encodeToString(epk);
							json.put("epk", epkBase64);
						}
						resStr = json.toString();
					}
					else {
						String errMsg = "GCM nonce must be 12 bytes";
						Check.rejectArgument(errMsg);
					}
				} else {
					String errMsg = "AES-256-GCM key must be 32 bytes";
					Check.rejectArgument(errMsg);
				}
			}
		} catch (Throwable t) {
			// Checked crypto and JSON exceptions leave through rethrow as unchecked throws.
			sinkException = t;
			throw rethrow(sinkException);
		}
		return resStr;
	}

	public static String signRequest(String method, String path, String query, long timestamp, String nonce, byte[] bodyBytes, String aesKey, String v) {
		String res = null;

		Throwable sinkException;
		try {
			// method and aesKey must be non-null. aesKey's UTF-8 bytes become the HMAC key
			// directly.
			Objects.requireNonNull(method);
			Objects.requireNonNull(aesKey);
			String timestampStr = String.valueOf(timestamp);

			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest(bodyBytes);

			int requiredCapacity = hash.length * 2;
			StringBuilder hashHexBuilder = new StringBuilder(requiredCapacity);
			// Hex-encodes the body hash as lowercase digits, two per byte. For byte 0xAB (-85): b
			// >> 4 = -6, and masking with 15 gives 10 = 'a'; b & 15 = 11 = 'b'.
			for (byte b : hash) {
				byte hi = (byte) (b >> 4 & 15);
				char hiHex = Character.forDigit(hi, 16);
				hashHexBuilder.append(hiHex);

				byte lo = (byte) (b & 15);
				char loHex = Character.forDigit(lo, 16);
				hashHexBuilder.append(loHex);
			}
			String bodySha256 = hashHexBuilder.toString();

			// The canonical text is method, path, query, timestamp, nonce, body hash and v, one
			// per line in that order. A null v becomes an empty last line, and changing the order
			// or the separator changes every signature.
			ArrayList<String> lines = ArgListsKt.asMutableList(new String[]{method, path, query, timestampStr, nonce, bodySha256});
			if (v == null) {
				v = "";
			}
			lines.add(v);

			String canon = ListUtils.joinToString(lines, "\n", null, null, null, 62);

			Mac mac = Mac.getInstance("HmacSHA256");
			Charset utf8 = StandardCharsets.UTF_8;
			byte[] keyBytes = aesKey.getBytes(utf8);
			SecretKeySpec keySpec = new SecretKeySpec(Objects.requireNonNull(keyBytes), "HmacSHA256");
			mac.init(keySpec);

			byte[] canonBytes = canon.getBytes(utf8);
			byte[] macResult = mac.doFinal(canonBytes);

			// The 32-byte MAC is returned as standard padded Base64.
			res = Base64.getEncoder().encodeToString(macResult);

		} catch (Throwable t) {
			sinkException = t;
			throw rethrow(sinkException);
		}
		return res;
	}

	public ModifierChain applyAlignment(ModifierChain state, Shape alignment) {
		// Attaches the alignment to the given chain through then, with the flag false.
		// centerModifier builds the same holder on its own, with CenterAlignment and true.
		StateHolder3 pair = new StateHolder3(alignment, false);
		return state.then(pair);
	}

	@Override
	public Density3 getDefaultSize() {
		return unitSize;
	}

	@Override
	public boolean equivalent(Object a, Object b) {
		boolean res;
		switch (this.kind) {
			// Kind 22 reports any two values as different, even the same object. Every other kind,
			// including 27, uses ==.
			case 22: {
				res = false;
				break;
			}
			default: {
				res = a == b;
			}
		}

		return res;
	}

	@Override
	public long getUnspecifiedSize() {
		// two NaN floats packed into one long
		return 9205357640488583168L;
	}

	@Override
	public void clearState(ClearableStore b) {
		b.clear();
	}

	@Override
	public LayoutDirection2 getLayoutDirection() {
		return ltrLayoutDirection;
	}

	@Override
	public boolean alwaysUnequal(Object a, Object b) {
		// Returns false for every kind, independently of equivalent.
		return false;
	}

	public ModifierChain centerModifier() {
		return new StateHolder3(CenterAlignment, true);
	}

	@Override
	public String toString() {
		String str;
		// Only kinds 22 and 27 get readable names.
		if (this.kind == 22) {
			str = "NeverEqualPolicy";
		}
		else if (this.kind == 27) {
			str = "ReferentialEqualityPolicy";
		}
		else {
			str = super.toString();
		}

		return str;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Callers write throw rethrow(t) so the compiler sees the branch end, while the original
		// throwable escapes unchanged.
		throw (T) thrown;
	}

	// The node setters, alignments and column/row alignments as ComposeContentRenderer names them.
	public static final KindedSelector u = policyKind5, v = policyKind6, w = policyKind7, x = policyKind8;
	public static final Shape f = CenterAlignment, b = TopStartAlignment;
	public static final AlignmentSpec n = centerHorizontally;
	public static final ShapeRef l = centerVertically;
}
