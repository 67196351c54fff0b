/*
 * Checks that the binder proxies and stubs marshal each call as the transaction protocol expects:
 * an interface token, then the arguments in a fixed order, under a fixed transaction code, with
 * the answer read from the reply. Recorder acts as the remote side in the same process. It
 * enforces the token, copies the remaining argument bytes and writes a no-exception header, then
 * lets a per-test lambda fill the reply. call() reads that copy back using the types the test
 * names, so one assertion compares the code and the arguments together. The stub test works the
 * other way: it builds parcels by hand and transacts them into the stub.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.ObjIntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.client.CustomClickListenerStub;
import app.ads.client.NativeCustomTemplateAd;
import app.ads.client.NativeCustomTemplateAdProxy;
import app.ads.client.RewardItemProxy;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapperProxy;
import dynamic.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class BinderCallsTest {
    /** A binder in this process with no local interface: it keeps each call's code and arguments. */
    static final class Recorder extends Binder {
        /**
         * Interface token checked on every call; a proxy that writes a different token makes
         * enforceInterface throw instead of being recorded.
         */
        final String token;
        /**
         * Fills the reply after the no-exception header and gets the transaction code, so one
         * recorder can answer each code differently, as the reward item test does.
         */
        final ObjIntConsumer<Parcel> answer;
        /**
         * Only the latest transaction is kept, and each call overwrites it, so a test must read it
         * with call() before making the next proxy call.
         */
        int code;
        Parcel args;

        Recorder(String token, ObjIntConsumer<Parcel> answer) {
            this.token = token;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface reads past the token, so the copy below starts at the first
            // argument.
            data.enforceInterface(token);
            args = Parcel.obtain();
            // Copies from the current position to the end, so the arguments stay readable after
            // the transaction's own parcel is gone.
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            // Rewinds the copy so call() reads from the first argument.
            args.setDataPosition(0);
            // Written before the answer because the proxy reads the exception header before its
            // result.
            reply.writeNoException();
            answer.accept(reply, code);
            return true;
        }

        /** The arguments read as b (binder), s (string), i (int) and l (long), after the code. */
        List<Object> call(String types) {
            // The list starts with the transaction code, so for "bsi" a call comes back as, say,
            // [2, context, "m", 5].
            List<Object> out = new ArrayList<>(Arrays.asList(code));
            for (char t : types.toCharArray()) {
                // Any letter other than b, s or i reads a long; reads consume args in order, so
                // the letters must follow what the proxy wrote.
                out.add(t == 'b' ? args.readStrongBinder() : t == 's' ? args.readString() : t == 'i' ? (Object) args.readInt() : args.readLong());
            }
            return out;
        }
    }

    @Test
    public void objectWrapperAsInterfaceGivesNullLocalOrProxy() {
        WrappedObject<String> local = new WrappedObject<>("x");
        Binder remote = new Binder();
        // A null binder gives null, a binder whose local interface is the wrapper gives that same
        // object, and a plain Binder with no local interface is wrapped in a proxy that holds it.
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
        assertSame(local, ObjectWrapper.ObjectWrapperStub.asInterface(local.asBinder()));
        ObjectWrapper proxy = ObjectWrapper.ObjectWrapperStub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void dynamiteLoadersWriteArgumentsInOrderUnderTheirCodes() throws Exception {
        WrappedObject<String> context = new WrappedObject<>("context"), fallback = new WrappedObject<>("fallback");
        WrappedObject<String> module = new WrappedObject<>("module");
        Recorder v1 = new Recorder("com.google.android.gms.dynamite.IDynamiteLoader", (reply, code) -> reply.writeStrongBinder(module));
        DynamiteLoaderProxy loader = new DynamiteLoaderProxy(v1);
        assertSame(module, loader.createModuleContext(context, "m", 5));
        // createModuleContext writes binder, string and int under code 2.
        assertEquals(Arrays.asList(2, context, "m", 5), v1.call("bsi"));
        assertSame(module, loader.createModuleContextWithFallback(context, "m", 6, fallback));
        assertEquals(Arrays.asList(8, context, "m", 6, fallback), v1.call("bsib"));
        assertSame(module, loader.loadVersionedModule(context, "m", 7));
        assertEquals(Arrays.asList(4, context, "m", 7), v1.call("bsi"));
        assertSame(module, loader.loadModuleWithSelector(context, "m", true, 9L));
        // The boolean true travels as the int 1, followed by the long.
        assertEquals(Arrays.asList(7, context, "m", 1, 9L), v1.call("bsil"));

        Recorder v2 = new Recorder("com.google.android.gms.dynamite.IDynamiteLoaderV2", (reply, code) -> reply.writeStrongBinder(module));
        DynamiteLoaderV2Proxy loaderV2 = new DynamiteLoaderV2Proxy(v2);
        assertSame(module, loaderV2.createModuleContext(context, "m", 1, fallback));
        // The second loader checks its own token, and both of its methods carry the fallback
        // binder last.
        assertEquals(Arrays.asList(2, context, "m", 1, fallback), v2.call("bsib"));
        assertSame(module, loaderV2.loadModule(context, "m", 2, fallback));
        assertEquals(Arrays.asList(3, context, "m", 2, fallback), v2.call("bsib"));
    }

    @Test
    public void rewardItemReadsAmountUnderCode2AndTypeUnderCode1() throws Exception {
        RewardItemProxy item = new RewardItemProxy(new Recorder("com.google.android.gms.ads.internal.rewarded.client.IRewardItem", (reply, code) -> {
            if (code == 2) {
                reply.writeInt(10);
            } else if (code == 1) {
                reply.writeString("coins");
            }
        }));
        // The amount is served under code 2 and the type under code 1, so the lambda writes an int
        // or a string to match.
        assertEquals(10, item.getAmount());
        assertEquals("coins", item.getType());
    }

    @Test
    public void customClickStubTakesCode1AdThenAssetAndRefusesOthers() throws Exception {
        List<Object> clicks = new ArrayList<>();
        CustomClickListenerStub stub = new CustomClickListenerStub() {
            @Override
            public void onCustomClick(NativeCustomTemplateAd ad, String asset) {
                clicks.add(ad);
                clicks.add(asset);
            }
        };
        Binder adBinder = new Binder();
        // Code 2 goes first and must be refused (transact returns false) without reaching
        // onCustomClick; only code 1 reaches the listener, so clicks ends with exactly one ad and
        // one asset.
        for (int code : new int[]{2, 1}) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
            data.writeStrongBinder(adBinder);
            data.writeString("headline");
            assertEquals(code == 1, stub.transact(code, data, Parcel.obtain(), 0));
        }
        assertEquals(2, clicks.size());
        // The stub hands the listener a NativeCustomTemplateAdProxy built around the incoming
        // binder.
        assertSame(adBinder, ((NativeCustomTemplateAdProxy) clicks.get(0)).asBinder());
        assertEquals("headline", clicks.get(1));
    }
}
