/*
 * Holds one value whose type depends on the byte kind code. Each constructor builds or stores a
 * value, such as an Ed25519 public key, a protobuf message writer, a keyset builder, a
 * preference-style map, a transform state, a sorted node set, a list of pending requests or
 * interpolation segments. Each instance method casts value to the type it expects, so a method
 * must only be called on a holder built for that type. Keyset methods lock on the holder itself
 * and call one another while holding that lock. The coded-writer methods pass this holder back to
 * the message schema so that nested writes return through the same methods.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Comparator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.ranges.IntRange;

/**
 * Implements provider lookup, profile-install result reporting and session callbacks; only the
 * methods matching how the holder was built will find a value of the right type.
 */
public class MultiTypeHolder implements ProviderLookup, ResultReporter, SessionCallbacks {
    /**
     * Shared monitor object exposed for callers; nothing in this class locks on it.
     */
    public static final Object LOCK = new Object();
    // ASN.1 prefix of an X.509/SPKI-encoded Ed25519 public key
    public static final byte[] SPKI_ED25519_HEADER = {
            0x30, 0x2A, 0x30, 0x05, 0x06, 0x03, 0x2B, 0x65, 0x70, 0x03, 0x21, 0x00
    };

    /**
     * One shared failure instance returned for every decode, signature, version or JSON failure in
     * parseEntitlement, so such failures cannot be told apart by identity.
     */
    public static final FailureResult INVALID_RESULT = new FailureResult(FailureReason.SIGNATURE_OR_FORMAT);
    /**
     * Used as the second message-info factory when the descriptor-based factory cannot be loaded
     * by reflection.
     */
    public static final DefaultFactory FALLBACK_FACTORY = new DefaultFactory();
    public static final EditToken EDIT_TOKEN = new EditToken((byte) 25);

    /**
     * Set by every constructor and never changed; toString uses it to decide how to render value.
     */
    public final byte kind;
    /**
     * Untyped payload whose runtime type is fixed by the constructor that ran; methods cast it
     * without checks, so a wrong call throws ClassCastException.
     */
    public Object value;

    /**
     * Builds a default value for the given kind; any kind without its own case gets a composite
     * protobuf message-info factory.
     */
    public MultiTypeHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // The handler binding is chosen by platform level, with level 26 as the split
                // point.
                if (Build.VERSION.SDK_INT >= 26) {
                    value = new HandlerBinding26(this);
                } else {
                    value = new HandlerBindingLegacy(this);
                }
                return;
            case 7:
                value = new AtomicReference<>(null);
                return;
            case 9:
                // The request list starts with a backing array of 16 slots; its size field, not
                // the array length, counts the live entries.
                value = new ElementList(new RequestSlot[16]);
                return;
            case 16: {
                Comparator comparator = MathUtil.defaultComparator;
                value = new DepthSortedSet(comparator);
                return;
            }
            // The new store is entered only when it is not already installed; if it is already
            // marked as composing, a warning is logged but entry still goes ahead.
            case 23: {
                ManagedValuesStore store = new ManagedValuesStore();
                value = store;
                if (!store.installed) {
                    if (store.composing) {
                        ComposeLog.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    // The composing flag is set after entering, so a second pass on the same store
                    // would hit the warning above.
                    store.composing = true;
                }
                return;
            }
            case 24:
                value = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            case 25:
                // The registrar implementation is chosen by platform level, with level 28 as the
                // split point.
                if (Build.VERSION.SDK_INT >= 28) {
                    value = new ModernRegistrar();
                } else {
                    value = new Registrar();
                }
                return;
            case 26:
                value = new ValueMap();
                return;
            default: {
                MessageInfoFactory descriptorFactory;
                // The descriptor-based factory is looked up by reflection through its static
                // getInstance method; any failure, including the class being absent, falls back to
                // FALLBACK_FACTORY.
                try {
                    descriptorFactory = (MessageInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class<?>[]) new Class[0]).invoke((Object) null, (Object[]) new Object[0]);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK_FACTORY;
                }

                // Order matters: the generated-message factory is first and the descriptor or
                // fallback factory comes second.
                MessageInfoFactory[] factories = {GeneratedFactories.instance, descriptorFactory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                composite.factories = factories;
                Charset charset = Charsets.UTF_8;
                value = composite;
                return;
            }
        }
    }

    /**
     * Wraps an existing value unchanged with the given kind.
     */
    public MultiTypeHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * With kind 2 the value becomes a nested holder of kind 1, which parseEntitlement then uses
     * for signature checks; any other kind parses encodedKey as a base64 Ed25519 public key.
     */
    public MultiTypeHolder(String encodedKey, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.value = new MultiTypeHolder(encodedKey, (byte) 1);
                return;
            default: {
                byte[] keyBytes = null;
                try {
                    // A malformed base64 string throws IllegalArgumentException, which is
                    // swallowed so that keyBytes stays null and the check below reports it.
                    keyBytes = Base64.getDecoder().decode(encodedKey);
                } catch (IllegalArgumentException e) {
                }

                if (keyBytes == null) {
                    ErrorReporter.raise("embedded Ed25519 public key is not valid base64");
                    throw null;
                }
                // The expected length is 44 bytes: the 12-byte SPKI header followed by the 32-byte
                // raw Ed25519 key.
                if (keyBytes.length != 44) {
                    ErrorReporter.raise(ColorFormatter.joinInt(keyBytes.length, "embedded public key must be a 44-byte Ed25519 X.509/SPKI key; got ", " bytes"));
                    throw null;
                }
                // The first 12 bytes must equal SPKI_ED25519_HEADER exactly; any other key type or
                // encoding is rejected.
                if (!Arrays.equals(ArrayCopyUtils.copyOfRange(0, keyBytes, 12), SPKI_ED25519_HEADER)) {
                    ErrorReporter.raise("embedded public key is not an Ed25519 X.509/SPKI key (unexpected ASN.1 header)");
                    throw null;
                }
                // Strips the header, leaving bytes 12 to 43, the 32-byte raw public key handed to
                // the verifier parameters.
                byte[] rawKey = ArrayCopyUtils.copyOfRange(12, keyBytes, keyBytes.length);
                this.value = new Ed25519PublicKeyParameters(rawKey, 0);
                return;
            }
        }
    }

    /**
     * A null keysetName is rejected before the context is touched; the holder keeps the settings'
     * storage object as its value.
     */
    public MultiTypeHolder(KeysetSettings settings) {
        this.kind = 0;
        Context context = settings.context;
        String keysetName = settings.keysetName;
        String prefName = settings.prefName;
        if (keysetName == null) {
            ErrorReporter.raise("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        // With no preference name the default shared preferences are opened, otherwise the named
        // file in private mode (0).
        if (prefName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefName, 0).edit();
        }
        this.value = settings.storage;
    }

    /**
     * Calling getClass on block and context makes a null argument throw NullPointerException here,
     * before the wrapper is built.
     */
    public MultiTypeHolder(MeasureOwner owner, MeasureBlock block, MeasureContext context) {
        kind = 4;
        block.getClass();
        context.getClass();
        WrappedMeasure measure = new WrappedMeasure(owner, block, context);
        this.value = measure;
    }

    /**
     * Rejects a primitive class the manager has no key manager for, except Void.class, which is
     * always accepted.
     */
    public MultiTypeHolder(InternalKeyManager manager, Class primitiveClass) {
        kind = 21;
        if (!manager.keyManagers.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + manager.toString() + " does not support primitive class " + primitiveClass.getName());
        }
        this.value = manager;
    }

    /**
     * Calling getClass fails fast on a null unit; the timeout source uses the default clock.
     */
    public MultiTypeHolder(long timeout, TimeUnit unit) {
        kind = 13;
        unit.getClass();
        Clock clock = Clock.DEFAULT;
        clock.getClass();
        TimeoutSource source = new TimeoutSource(clock, timeout, unit);
        this.value = source;
    }

    /**
     * Builds one row of interpolation segments per gap between consecutive times; values must have
     * one row per time, so 3 times and 3 value rows give 2 rows of segments.
     */
    public MultiTypeHolder(int[] modes, float[] times, float[][] values) {
        this.kind = 6;
        int segmentCount = times.length - 1;
        Segment[][] segments = new Segment[segmentCount][];
        // lastMode remembers the last arc direction (1 or 2) so that mode code 3 can flip it; it
        // starts at 1.
        int lastMode = 1;
        int mode = 1;
        int next;
        for (int i = 0; i < segmentCount; i = next) {
            // Input modes map as follows: 0 to 3, 1 to 1, 2 to 2, 4 to 4 and 5 to 5. Code 3
            // alternates, so starting from 1 the first code-3 gap gets 2 and the next gets 1.
            // Unknown codes keep the previous gap's mode.
            switch (modes[i]) {
                // Mode 3 does not update lastMode, so a later code-3 gap still flips relative to
                // the last explicit direction.
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    // alternates between the two arc directions
                    if (lastMode != 1) {
                        lastMode = 1;
                    } else {
                        lastMode = 2;
                    }
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }

            float[] startValues = values[i];
            next = i + 1;
            float[] endValues = values[next];
            float startTime = times[i];
            float endTime = times[next];
            // Values are read in (x, y) pairs, and the count rounds up: a row of 4 floats gives 2
            // segments and a row of 5 gives 3.
            int count = startValues.length % 2 + startValues.length / 2;
            Segment[] row = new Segment[count];
            for (int j = 0; j < count; j++) {
                int index = j * 2;
                // Each segment interpolates one pair from startValues to the matching pair in
                // endValues over the span from startTime to endTime.
                row[j] = new Segment(mode, startTime, endTime, startValues[index], startValues[index + 1], endValues[index], endValues[index + 1]);
            }
            segments[i] = row;
        }
        this.value = segments;
    }

    /**
     * Links the writer back to this holder so that schemas writing nested messages call back into
     * writeGroup and writeMessage.
     */
    public MultiTypeHolder(CodedWriter writer) {
        this.kind = 11;
        Charset charset = Charsets.UTF_8;
        this.value = writer;
        writer.owner = this;
    }

    /**
     * Leaves value null; only methods that do not read value are usable on such a holder.
     */
    public MultiTypeHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public MultiTypeHolder(ValueHolder holder, LazyStateHolder stateHolder) {
        kind = 14;
        this.value = holder;
    }

    /**
     * Only valid on a holder whose value is Ed25519PublicKeyParameters; a fresh verifier is
     * created per call, so calls share no verifier state.
     */
    public boolean verifySignature(byte[] message, byte[] signature) {
        Ed25519Signer verifier = new Ed25519Signer();
        verifier.init(false, (Ed25519PublicKeyParameters) this.value);
        verifier.update(message, 0, message.length);
        // A runtime exception from the verifier, for example on a malformed signature, is reported
        // as false rather than thrown.
        try {
            return verifier.verifySignature(signature);
        } catch (RuntimeException ex) {
            return false;
        }
    }

    /**
     * Only valid on a kind-2 holder, whose value is the nested key holder. Both inputs are
     * base64-decoded, the signature is checked over the raw payload bytes, and only then is the
     * payload parsed as UTF-8 JSON.
     */
    public ParseResult parseEntitlement(String payloadB64, String sigB64) {
        byte[] payload = null;
        try {
            payload = Base64.getDecoder().decode(payloadB64);
        } catch (IllegalArgumentException e) {
        }
        // Decode failures are caught above and leave the array null, so every malformed input maps
        // to INVALID_RESULT.
        if (payload == null) {
            return INVALID_RESULT;
        }
        byte[] sig = null;
        try {
            sig = Base64.getDecoder().decode(sigB64);
        } catch (IllegalArgumentException e) {
        }
        if (sig == null) {
            return INVALID_RESULT;
        }
        // The signature is checked before any JSON parsing, so the content of an unsigned or
        // tampered payload is never read.
        if (!((MultiTypeHolder) value).verifySignature(payload, sig)) {
            return INVALID_RESULT;
        }
        try {
            JSONObject obj = new JSONObject(new String(payload, Charsets.UTF_8));
            // isNull is true both for a missing typ key and for an explicit JSON null; any typ
            // other than entitlement gives a PAYLOAD_TYPE failure rather than the generic one.
            if (obj.isNull("typ") || !ObjectsUtil.areEqual(obj.optString("typ", ""), "entitlement")) {
                return new FailureResult(FailureReason.PAYLOAD_TYPE);
            }
            // Only version 1 is accepted; a missing or non-numeric v throws JSONException and also
            // ends in INVALID_RESULT.
            if (obj.getInt("v") != 1) {
                return INVALID_RESULT;
            }

            // accountId, expiresAt, periodStartsAt and periodEndsAt may be null or absent and
            // become null. Every other field is required, and a missing one throws JSONException
            // from getLong or getString.
            return new SuccessResult(new EntitlementCertificate(obj.getInt("v"), obj.getLong("deviceId"),
                    obj.isNull("accountId") ? null : obj.getLong("accountId"), Objects.requireNonNull(obj.getString("tier")),
                    obj.isNull("expiresAt") ? null : obj.getLong("expiresAt"), obj.getLong("quotaUsedSeconds"),
                    obj.getLong("quotaLimitSeconds"), Objects.requireNonNull(obj.getString("period")),
                    obj.getLong("issuedAt"), obj.getLong("ttlSeconds"),
                    obj.isNull("periodStartsAt") ? null : obj.getLong("periodStartsAt"),
                    obj.isNull("periodEndsAt") ? null : obj.getLong("periodEndsAt")));
        } catch (JSONException e) {
            return INVALID_RESULT;
        }
    }

    /**
     * Writes a length-delimited field (wire type 2): the tag, then the byte count, then the bytes.
     * bytes must be a ByteArray, and only its offset and size window is copied.
     */
    public void writeBytes(int fieldNumber, ByteString bytes) {
        CodedWriter writer = (CodedWriter) this.value;
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(bytes.size());
        ByteArray literal = (ByteArray) bytes;
        writer.writeRaw(literal.data, literal.offset(), literal.size());
    }

    /**
     * Writes a group field as a start-group tag (wire type 3), the message body, and an end-group
     * tag (wire type 4) with the same field number.
     */
    public void writeGroup(int fieldNumber, Object message, MessageWriter schema) {
        CodedWriter writer = (CodedWriter) this.value;
        Message group = (Message) message;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(group, writer.owner);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Writes a nested message as a length-delimited field; the size is computed from the schema
     * before the body, because the length prefix must come first.
     */
    public void writeMessage(int fieldNumber, Object message, MessageWriter schema) {
        CodedWriter writer = (CodedWriter) this.value;
        Message nested = (Message) message;
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(nested.serializedSize(schema));
        // The body goes through writer.owner, which the constructor set to this holder, so deeper
        // nesting reuses these methods.
        schema.writeTo(nested, writer.owner);
    }

    /**
     * Tries two named security providers in order and returns the instance from the first that
     * works. If neither is installed or both fail, it asks the factory with a null provider, so
     * that call's exception, if any, is the one seen by the caller.
     */
    @Override
    public Object findWithProviders(String algorithm) {
        ProviderInstanceFactory factory = (ProviderInstanceFactory) this.value;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        // Providers not installed on the device are skipped, so the list may hold zero, one or two
        // entries.
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }

        int size = providers.size();
        Exception firstFailure = null;
        int index = 0;
        while (index < size) {
            Provider provider = providers.get(index);
            index++;
            try {
                // A successful lookup returns at once; a failure moves on to the next provider.
                return factory.getProviderInstance(algorithm, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        return factory.getProviderInstance(algorithm, null);
    }

    /**
     * An unattached node only triggers a warning; it is still added to the set.
     */
    public void addNode(ComposeFlags node) {
        if (!node.isAttached()) {
            VersionedLogger.warn("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.value).add(node);
    }

    /**
     * Session events are ignored.
     */
    public void onSessionEvent(int code, SessionHandle handle, String name, Bundle extras) {
    }

    /**
     * Creates key data from the template, wraps it with a fresh unused id, and appends it to the
     * keyset builder, all under the holder's lock. newKeyWithPrefix locks the same monitor again,
     * which Java allows because monitors are reentrant.
     */
    public void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeysetKey key = newKeyWithPrefix(KeyDataFactory.create(keyTemplate), keyTemplate.getOutputPrefixType());
            MessageBuilder builder = (KeysetBuilder) value;
            // ensureMutable is called before each change to the builder's instance, as every
            // builder use in this class does.
            builder.ensureMutable();
            ((Keyset) builder.instance).addKey(key);
        }
    }

    /**
     * Returns the stored value only when it is a Boolean; a missing key or a value of any other
     * type yields defValue.
     */
    public boolean getBoolean(String key, boolean defValue) {
        Object value = ((Map) this.value).get(key);
        Boolean flag = null;

        if (value instanceof Boolean) {
            flag = (Boolean) value;
        }

        return flag != null ? flag : defValue;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to a Throwable; every other code is
     * logged at debug level. An unlisted code such as 9 logs an empty message. The code is then
     * stored on the receiver.
     */
    @Override
    public void reportResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        // For the debug branch data is ignored; for codes 6 to 8 it must be a Throwable or null,
        // or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Copies the requests out first, then notifies each with the cancellation, so the
     * notifications do not walk the live list.
     */
    public void cancelRequests(CancellationException cancellationException) {
        ElementList slots = (ElementList) this.value;
        int count = slots.size;
        ContinuationHandler[] requests = new ContinuationHandler[count];
        for (int i = 0; i < count; i++) {
            requests[i] = ((RequestSlot) slots.elements[i]).request;
        }
        for (int i = 0; i < count; i++) {
            requests[i].isRetryable(cancellationException);
        }

        // The list is not cleared here; if any slots remain after the notifications, a warning is
        // logged.
        if (slots.size == 0) {
            return;
        }

        InternalLog.warn("uncancelled requests present");
    }

    /**
     * Always returns null.
     */
    public SessionHandle lookupNode(int i) {
        return null;
    }

    /**
     * Draws ids until one not already used in the keyset, rejects an UNKNOWN_PREFIX output type,
     * then builds a key carrying the data, the id, a status and the prefix type. Runs under the
     * holder's lock, so concurrent calls on the same holder cannot pick the same id.
     */
    public KeysetKey newKeyWithPrefix(KeyData keyData, OutputPrefixType prefixType)
            throws GeneralSecurityException {
        synchronized (this) {
            int id = KeyTypeUrls.nextId();
            while (containsKeyId(id)) {
                id = KeyTypeUrls.nextId();
            }
            // The prefix check comes after the id loop, so an id is chosen even when the call then
            // fails.
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            MessageBuilder builder = KeysetKey.newBuilder();
            builder.ensureMutable();
            ((KeysetKey) builder.instance).setKeyData(keyData);
            builder.ensureMutable();
            ((KeysetKey) builder.instance).setKeyId(id);
            builder.ensureMutable();
            ((KeysetKey) builder.instance).setStatus();
            builder.ensureMutable();
            ((KeysetKey) builder.instance).setOutputPrefixType(prefixType);
            return (KeysetKey) builder.build();
        }
    }

    /**
     * Fails with ClassCastException if value is not a KeySource, or with NullPointerException if
     * it is null.
     */
    public void requireSource() {
        ((KeySource) value).getClass();
    }

    /**
     * Always returns null.
     */
    public SessionHandle findChildOrNull(int i) {
        return null;
    }

    /**
     * If the registry already reports state 1, a ready state holding true is returned at once.
     * Otherwise a mutable state starting at false is returned, and the callback registered for it
     * is either queued or posted to the registry's handler.
     */
    public StateValue registerCallback() {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (registry.currentState() == 1) {
            return new ReadyState(true);
        }
        MutableStateHolder state = StateFactory.mutableStateOf(Boolean.FALSE);
        PendingCallback callback = new PendingCallback(state, this);
        ((ReadWriteLock) registry.lock).writeLock().lock();

        try {
            // The state is read again under the write lock, so a change after the first check
            // still sends the callback down the right path. States 1 and 2 post it at once with
            // the current state; any other state queues it as pending.
            if (registry.state != 1 && registry.state != 2) {
                registry.pending.add(callback);
            } else {
                Handler handler = registry.handler;
                byte currentState = registry.state;
                List callbacks = Arrays.asList(new PendingCallback[]{callback});
                handler.post(new PostedCallback(callbacks, currentState, null));
            }
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }

        return state;
    }

    /**
     * Builds a keyset from the current builder contents under the holder's lock, so no concurrent
     * addKey is half-applied in the snapshot.
     */
    public synchronized TransformState snapshot() {
        return TransformState.of((Keyset) ((KeysetBuilder) this.value).build());
    }

    /**
     * Shrinks the stored size by the horizontal insets (dleft + dright) and the vertical insets
     * (dtop + dbottom), then shifts the matrix by (dleft, dtop). For example, a 100 by 50 size
     * with insets 10, 5, 10, 5 becomes 80 by 40, translated by (10, 5).
     */
    public void setRectSize(float dleft, float dtop, float dright, float dbottom) {
        TransformState state = (TransformState) this.value;
        TransformMatrix matrix = state.getMatrix();
        // The size is packed as two floats in one long, width in the high 32 bits and height in
        // the low 32 bits.
        float size = Float.intBitsToFloat((int) (state.getSize() >> 32L)) - (dright + dleft);
        float size2 = Float.intBitsToFloat((int) (state.getSize() & 4294967295L)) - (dbottom + dtop);
        // The new width and height are packed back into one long in the same high and low layout.
        long size3 = (((Float.floatToRawIntBits(size)) & 4294967295L) << 32) | (((long) Float.floatToRawIntBits(size2)) & 4294967295L);
        // A negative width or height fails the argument check; a NaN also fails, because NaN >= 0
        // is false.
        boolean negative = !((Float.intBitsToFloat((int) (size3 >> 32)) >= 0.0f) && (Float.intBitsToFloat((int) (4294967295L & size3)) >= 0.0f));

        if (negative) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        state.setSize(size3);
        matrix.translate(dleft, dtop);
    }

    /**
     * Accepts an Integer, or a Long truncated to its low 32 bits, so 4294967297L gives 1. Any
     * other type or a missing key yields defValue.
     */
    public int getInt(int defValue, String key) {
        Object value = ((Map) this.value).get(key);
        int result = defValue;

        if (value instanceof Integer) {
            result = ((Number) value).intValue();
        } else if (value instanceof Long) {
            result = (int) ((Number) value).longValue();
        }

        return result;
    }

    /**
     * Scans the keyset builder's current keys linearly under the holder's lock; newKeyWithPrefix
     * calls it while already holding that lock.
     */
    public boolean containsKeyId(int keyId) {
        synchronized (this) {
            for (Object entry : Collections.unmodifiableList(((Keyset) ((KeysetBuilder) value).instance).getKeyList())) {
                if (((KeysetKey) entry).getKeyId() == keyId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Parses keyBytes as a key format, validates it, creates a new key from it, and wraps the
     * serialized key with the manager's type URL and key material type. A protobuf parse failure
     * is rethrown as GeneralSecurityException.
     */
    public KeyData buildKeyData(ByteString keyBytes) throws GeneralSecurityException {
        InternalKeyManager manager = (InternalKeyManager) this.value;
        try {
            SubscriptionManager key = manager.getSubscriptions();
            Message message = key.parseKey(keyBytes);
            key.validateKey(message);
            Message created = key.createKey(message);
            MessageBuilder builder = KeyData.newBuilder();
            String typeUrl = manager.getTypeUrl();
            builder.ensureMutable();
            ((KeyData) builder.instance).setTypeUrl(typeUrl);
            ByteArray serialized = created.toByteString();
            builder.ensureMutable();
            ((KeyData) builder.instance).setValue(serialized);
            com.google.crypto.tink.proto.KeyData.KeyMaterialType materialType = manager.getPrefixType();
            builder.ensureMutable();
            ((KeyData) builder.instance).setKeyMaterialType(materialType);
            return (KeyData) builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    public boolean onRequestAction(int action, int flags, Bundle arguments) {
        return false;
    }

    /**
     * Merges each seek entry with the state remembered from earlier calls under the same key, and
     * returns the merged entries together with the original table. The remembered state in value
     * is updated as it goes, so each call affects the next.
     */
    public SeekResult mergeEntries(SeekEntryList seekTable, CollectContinuation collectContinuation) {
        ValueMap slots = (ValueMap) this.value;
        ValueMap merged = new ValueMap(((ArrayList) seekTable.getEntries()).size());
        ArrayList entries = (ArrayList) seekTable.getEntries();
        int size = entries.size();

        for (int i = 0; i < size; i++) {
            SeekEntry seekEntry = (SeekEntry) entries.get(i);
            boolean yes;
            long pos;
            long duration;

            SeekState seekState = (SeekState) slots.get(seekEntry.getKey());
            // With no remembered state the entry's own start and end positions are used and the
            // sync flag is false; otherwise the remembered position, flag and raw duration
            // (converted by toMicros) are used.
            if (seekState == null) {
                pos = seekEntry.getStartPos();
                duration = seekEntry.getEndPos();
                yes = false;
            } else {
                pos = seekState.getPosition();
                yes = seekState.isSync();
                duration = collectContinuation.toMicros(seekState.getRawDuration());
            }

            MergedSeekEntry mergedSeekEntry = new MergedSeekEntry(seekEntry.getKey(), seekEntry.getStartPos(),
                    seekEntry.getEndPos(), seekEntry.isSync(), seekEntry.getLength(),
                    pos, duration, yes, seekEntry.getOffset(),
                    seekEntry.getCount(), seekEntry.getPartCount(), seekEntry.getFlags(),
                    seekEntry.getRowIndex(), seekEntry.getColumnIndex(), 0);
            merged.put(seekEntry.getKey(), mergedSeekEntry);

            // Only sync entries leave state for the next call; a non-sync entry clears any state
            // kept for its key.
            if (seekEntry.isSync()) {
                slots.put(seekEntry.getKey(),
                        new SeekState(seekEntry.getStartPos(), seekEntry.getValue(), seekEntry.isSync()));
            } else {
                slots.remove(seekEntry.getKey());
            }
        }

        return new SeekResult(merged, seekTable);
    }

    @Override
    public String toString() {
        // Only kind 16 delegates to the sorted set's string form; every other kind uses Object's
        // default.
        switch (this.kind) {
            case 16:
                return ((DepthSortedSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * As with addNode, an unattached node only triggers a warning; removal still goes ahead and
     * its result is returned.
     */
    public boolean removeNode(ComposeFlags node) {
        if (!node.isAttached()) {
            VersionedLogger.warn("DepthSortedSet.remove called on an unattached node");
        }

        return ((DepthSortedSet) this.value).remove(node);
    }

    /**
     * Resumes every pending request with Unit in index order, then empties the list. The guard
     * skips the loop when the range's first index exceeds its last, which is the empty case.
     */
    public void cancelAllRequests() {
        ElementList slots = (ElementList) this.value;
        IntRange range = RangeUtil.until(0, slots.size);
        int index = range.getFirst();
        int last = range.getLast();
        if (index <= last) {
            while (true) {
                ((RequestSlot) slots.elements[index]).request.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }

        slots.clear();
    }

    /**
     * Rotates the matrix by degrees about the pivot: translate to the pivot, rotate, then
     * translate back. The pivot is packed with x in the high 32 bits and y in the low 32 bits.
     */
    public void scaleAroundCenter(long pivot, float degrees) {
        TransformMatrix matrix = ((TransformState) this.value).getMatrix();
        matrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        matrix.rotate(degrees);
        matrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Scales the matrix by scaleX and scaleY about the pivot: translate to the pivot, scale, then
     * translate back. The pivot uses the same packed layout as in scaleAroundCenter.
     */
    public void translateAroundCenter(float scaleX, float scaleY, long pivot) {
        TransformMatrix matrix = ((TransformState) this.value).getMatrix();
        matrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        matrix.scale(scaleX, scaleY);
        matrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Returns the stored value only when it is a String; a missing key or a value of another type
     * yields defValue.
     */
    public String getStringOr(String key, String defValue) {
        Object stored = ((Map) this.value).get(key);
        String result;
        if (!(stored instanceof String)) {
            result = null;
        } else {
            result = (String) stored;
        }

        return result != null ? result : defValue;
    }

    /**
     * Shifts the current transform matrix by (left, top) with no size change.
     */
    public void translate(float left, float top) {
        ((TransformState) this.value).getMatrix().translate(left, top);
    }
}
