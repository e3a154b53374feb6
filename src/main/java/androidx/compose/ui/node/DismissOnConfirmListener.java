/*
 * Gathers static device and text helpers together with one instance type that fills three
 * interfaces. getRomVersion() probes vendor properties through getSystemProperty(), which runs
 * getprop, and keeps what it finds in the shared romName and romVersion fields, so the first call
 * shapes every later one. formatJson() and isLgeOrSamsung() stand alone, and newChannel() wraps
 * the kotlinx Channel factory. An instance acts as a disk cache that stores nothing and as a
 * dialog listener that dismisses on confirm. It also acts as an encoder that writes a
 * length-prefixed, position-scrambled run of characters into an EncoderState.
 */
package androidx.compose.ui.node;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import app.account.LoginHelper;
import app.net.AppHelper;
import codec.Encoder;
import codec.EncoderState;
import com.peldavio.common.dialog.MessageDialogListener;
import auth.cucc.DeviceInfo;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import app.click2.CommonDialog;

/**
 * The static fields cache detected ROM data and shared objects across calls; getRomVersion() fills
 * romName and romVersion the first time romVersion is null.
 */
public final class DismissOnConfirmListener implements Encoder, DiskCache, MessageDialogListener {
    // Detected ROM name, e.g. MIUI, EMUI or the upper-cased manufacturer.
    public static String romName;
    // Detected ROM version, or the build display id.
    public static String romVersion;
    public static Context context;
    public static DismissOnConfirmListener instance;

    // Creates a channel for the given capacity and overflow strategy; set bits in defaults select default arguments.
    public static Channel newChannel(int capacity, BufferOverflow overflow, int defaults) {
        // Bit 1 forces a rendezvous capacity of 0 and bit 2 forces SUSPEND, so defaults = 3
        // ignores both passed arguments while defaults = 0 uses them as given.
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        // kotlinx's Channel factory: -2 is BUFFERED, -1 CONFLATED (SUSPEND only), 0 RENDEZVOUS,
        // Integer.MAX_VALUE UNLIMITED, any other value a buffer of that size.
        return ChannelKt.Channel(capacity, overflow, null);
    }

    // Clears the system property and deletes its backing file on external storage.
    public static String clearSystemConfig(String key) {
        try {
            // Any Throwable from clearing the property is swallowed, so the file step below still
            // runs.
            System.clearProperty(key);
        } catch (Throwable ignored) {}
        // Yields "" after an existing file is found and deleted, and "" when the AppHelper.isBlank
        // check is false. It yields null when the file is absent, storage is not mounted or an
        // exception occurs.
        String result = "";
        if (AppHelper.isBlank("")) {
            // The file is resolved against the external storage root, under a relative path that
            // appendBoth builds from ".SystemConfig", the separator and key.
            String path = android.support.v4.media.OneKeyLoginFallbackListener.appendBoth(new StringBuilder(".SystemConfig"), File.separator, key);
            try {
                if (AppHelper.isExternalStorageMounted()) {
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(absolutePath, path);
                    if (file.exists()) {
                        // The outcome of delete is not checked; finding the file is enough to
                        // return "".
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception ignored) {}
            result = null;
        }
        return result;
    }

    // Detects the ROM name and returns the ROM version, falling back to the build display id.
    public static String getRomVersion() {
        // Probing runs only while romVersion is null. Once romVersion holds any value, even an empty one, later
        // calls skip straight to the fallback.
        if (romVersion == null) {
            String name = romName;
            // When romName is already set but romVersion is null, probing is skipped and
            // romVersion comes from the display id fallback below.
            if (name == null) {
                String detected;
                // The first non-empty property wins, and romVersion keeps that property's value. Each probe
                // overwrites romVersion, so a later branch never sees an earlier result.
                if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
                    detected = "MIUI";
                    romName = detected;
                } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
                    detected = "EMUI";
                    romName = detected;
                } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
                    detected = "OPPO";
                    romName = detected;
                } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
                    detected = "VIVO";
                    romName = detected;
                } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
                    detected = "SMARTISAN";
                    romName = detected;
                } else {
                    // No vendor property matched, so DeviceInfo.display is filled lazily from
                    // Build.DISPLAY and becomes romVersion in both remaining cases.
                    DeviceInfo.getInstance();
                    if (DeviceInfo.display == null) {
                        DeviceInfo.display = Build.DISPLAY;
                    }
                    if ((romVersion = DeviceInfo.display).toUpperCase().contains("FLYME")) {
                        romName = "FLYME";
                    } else {
                        DeviceInfo.getInstance();
                        // Example: on a device with no vendor property, a display id without FLYME
                        // and manufacturer "samsung", romName becomes SAMSUNG and romVersion is
                        // the display id.
                        if (DeviceInfo.manufacturer == null) {
                            DeviceInfo.manufacturer = Build.MANUFACTURER.toUpperCase();
                        }
                        detected = DeviceInfo.manufacturer;
                        romName = detected;
                    }
                }
                name = romName;
            }
            name.equals("");
        }
        // An empty result is replaced by the build display id, so romVersion ends non-null whenever
        // Build.DISPLAY is.
        if (LoginHelper.INSTANCE.isEmptyText(romVersion)) {
            DeviceInfo.getInstance();
            if (DeviceInfo.display == null) {
                DeviceInfo.display = Build.DISPLAY;
            }
            romVersion = DeviceInfo.display;
        }
        return romVersion;
    }

    // Reads a system property through the getprop command; returns null on failure.
    public static String getSystemProperty(String key) {
        InputStream stream = null;
        InputStreamReader reader;
        BufferedReader bufferedReader;
        // Any exception while starting the process or reading jumps out of this block to the
        // shared cleanup below, which closes whatever was opened and returns null.
        readFailed: {
            try {
                stream = Runtime.getRuntime().exec("getprop ".concat(key)).getInputStream();
                reader = new InputStreamReader(stream);
                bufferedReader = null;
            } catch (Throwable e) {
                reader = null;
                bufferedReader = null;
                break readFailed;
            }
            String line;
            try {
                bufferedReader = new BufferedReader(reader, 1024);
                // Only the first output line is kept; readLine gives null if the command printed
                // nothing.
                line = bufferedReader.readLine();
            } catch (Throwable e) {
                break readFailed;
            }
            // Each close has its own try, so one failing close does not skip the others.
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return line;
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Pretty-prints bracketed text such as JSON with line breaks and tab indentation.
    public static String formatJson(String text) {
        // Null or empty input returns "". Brackets and commas get the same handling inside and
        // outside quoted strings, and existing whitespace is copied through unchanged.
        if (text != null && !"".equals(text)) {
            StringBuilder builder = new StringBuilder();
            int index = 0;
            char previous = '\0';
            int depth = 0;
            while (index < text.length()) {
                char charAt = text.charAt(index);
                handled: {
                    if (charAt != ',') {
                        opening: {
                            // '[' and '{' reach the opening branch below, ']' and '}' reach the
                            // closing branch that dedents first, and every other character is
                            // copied unchanged.
                            if (charAt != '[') {
                                if (charAt != ']') {
                                    if (charAt == '{') {
                                        break opening;
                                    }
                                    if (charAt != '}') {
                                        builder.append(charAt);
                                        break handled;
                                    }
                                }
                                builder.append('\n');
                                // Depth drops before indenting so a closer lines up with its
                                // opener; unbalanced closers drive it negative, and the tab loop
                                // then writes nothing.
                                depth--;
                                for (int tab = 0; tab < depth; tab++) {
                                    builder.append('\t');
                                }
                                builder.append(charAt);
                                break handled;
                            }
                        }
                        builder.append(charAt);
                        builder.append('\n');
                        depth++;
                        for (int tab = 0; tab < depth; tab++) {
                            builder.append('\t');
                        }
                    } else {
                        builder.append(charAt);
                        // A comma right after a backslash gets no line break.
                        if (previous != '\\') {
                            builder.append('\n');
                            for (int tab = 0; tab < depth; tab++) {
                                builder.append('\t');
                            }
                        }
                    }
                }
                index++;
                previous = charAt;
            }
            // Example: "{a:1,b:[2]}" becomes "{\n\ta:1,\n\tb:[\n\t\t2\n\t]\n}".
            return builder.toString();
        }
        return "";
    }

    public static boolean isLgeOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        // Lower-casing with Locale.ENGLISH keeps the match independent of the device locale, such
        // as one with special rules for the letter i.
        Locale locale = Locale.ENGLISH;
        return manufacturer.toLowerCase(locale).equals("lge") || manufacturer.toLowerCase(locale).equals("samsung");
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {}

    /**
     * Nothing is stored, so every lookup misses, and put, delete and clear have no effect.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void delete(Key key) {}

    @Override
    public void encode(EncoderState symbolInfo) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        // Placeholder for the length field, filled in below.
        builder.append('\0');
        // Characters are taken one at a time. As soon as AppHelper.computeBreakIndex at the new
        // position returns anything but 5, encoding is set to 0 and the loop stops after the
        // character already appended.
        while (symbolInfo.hasMoreCharacters()) {
            builder.append(symbolInfo.currentChar());
            int position = ++symbolInfo.position;
            if (AppHelper.computeBreakIndex(symbolInfo.message, position, 5) != 5) {
                symbolInfo.encoding = 0;
                break;
            }
        }
        int dataCount = builder.length() - 1;
        // The extra 1 counts the length placeholder.
        int currentSize = symbolInfo.codewordCount() + dataCount + 1;
        symbolInfo.updateSymbol(currentSize);
        // dataCapacity is read only after updateSymbol(currentSize), so the comparison uses the
        // symbol as updated for that size.
        int hasRoomLeft = symbolInfo.symbol.dataCapacity - currentSize > 0 ? 1 : 0;
        // The length is written only if input remains or the symbol has spare capacity; otherwise
        // the placeholder stays 0.
        if (symbolInfo.hasMoreCharacters() || hasRoomLeft != 0) {
            if (dataCount <= 249) {
                builder.setCharAt(0, (char) dataCount);
            } else {
                if (dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
                }
                // Lengths above 249 take two values: 300 gives 300 / 250 + 249 = 250, then 300 %
                // 250 = 50, and the ceiling 1555 gives 255 and 55.
                builder.setCharAt(0, (char) (dataCount / 250 + 249));
                builder.insert(1, (char) (dataCount % 250));
            }
        }
        int length = builder.length();
        for (; index < length; index++) {
            char charAt = builder.charAt(index);
            // Scrambles each codeword depending on its position.
            int codeword = (symbolInfo.codewordCount() + 1) * 149 % 255 + 1 + charAt;
            // Sums above 255 wrap by 256, so 150 + 200 = 350 becomes 94.
            if (codeword > 255) {
                codeword -= 256;
            }
            symbolInfo.writeCodeword((char) codeword);
        }
    }

    @Override
    public void clear() {}

    @Override
    public void onConfirm(CommonDialog dialog) {
        // Closes the dialog that delivered the confirmation and does nothing else.
        dialog.dismiss();
    }
}
