// Stand-in for MMKV (com.tencent.mmkv.MMKV), the native key-value store: a typed key-value map per ID, written
// through to a file under the app's files dir (files/mmkv/<id>), so values last across restarts of the app.
// An instance follows the directory of the latest initialize(), so one held in a static field across
// Robolectric tests reads the current test's files.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final String id;
    private File file;
    /** Each value is stored as a one-letter type tag and its text: i, l, f, d, b, s, S (string set), p (parcel). */
    private final Properties values = new Properties();

    private MMKV(String id) {
        this.id = id;
    }

    /** Loads the file when the store is first used or initialize() has named another directory. Call holding values. */
    private void sync() {
        File current;
        synchronized (INSTANCES) {
            current = new File(rootDir, id);
        }
        if (current.equals(file)) return;
        file = current;
        values.clear();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            File dir = new File(context.getFilesDir(), "mmkv");
            rootDir = dir;
            dir.mkdirs();
            return dir.getAbsolutePath();
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) INSTANCES.put(mmapID, kv = new MMKV(mmapID));
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, "s", value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i", Integer.toString(value));
    }

    public boolean encode(String key, long value) {
        return put(key, "l", Long.toString(value));
    }

    public boolean encode(String key, float value) {
        return put(key, "f", Float.toString(value));
    }

    public boolean encode(String key, double value) {
        return put(key, "d", Double.toString(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b", Boolean.toString(value));
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, "S", new JSONArray(value).toString());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, "p", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, "i");
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, "l");
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key, "f");
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key, "d");
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, "b");
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key, "s");
        return v == null ? defaultValue : v;
    }

    public Set<String> decodeStringSet(String key) {
        String v = get(key, "S");
        if (v == null) return null;
        try {
            JSONArray array = new JSONArray(v);
            Set<String> set = new LinkedHashSet<>();
            for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
            return set;
        } catch (JSONException e) {
            return null;
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = get(key, "p");
        if (v == null || tClass == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        synchronized (values) {
            sync();
            return values.containsKey(key);
        }
    }

    public String[] allKeys() {
        synchronized (values) {
            sync();
            return values.stringPropertyNames().toArray(new String[0]);
        }
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    /** Removes the key; returns this store. */
    public MMKV remove(String key) {
        synchronized (values) {
            sync();
            if (values.remove(key) != null) save();
        }
        return this;
    }

    public void clearAll() {
        synchronized (values) {
            sync();
            values.clear();
            save();
        }
    }

    private boolean put(String key, String tag, String text) {
        synchronized (values) {
            sync();
            values.setProperty(key, tag + text);
            return save();
        }
    }

    /** The stored text when the key holds a value of that type, else null. */
    private String get(String key, String tag) {
        String v;
        synchronized (values) {
            sync();
            v = values.getProperty(key);
        }
        // A key that holds another type reads as absent here, so decodeInt on a key stored with
        // encode(key, long) returns the default. MMKV itself keeps no type with a value and
        // decodes the stored bytes as whatever type is asked for.
        return v != null && v.startsWith(tag) ? v.substring(1) : null;
    }

    /**
     * Each write stores the whole map again as a Properties text file, writes it to a .tmp file
     * and renames that over the old file, where MMKV appends to a memory-mapped file. A failed
     * write or rename returns false, but the change stays in memory.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
