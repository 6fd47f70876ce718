package com.bytedance.crash.writer.json;

import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the crash SDK's streaming JSON file writer: writes tokens as given (the caller
 * writes the commas); a write error stops further output.
 */
public class JsonFileWriter {
    private Writer out;

    public JsonFileWriter(String path) {
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8));
        } catch (IOException e) {
            out = null;
        }
    }

    private JsonFileWriter write(String token) {
        if (out != null) {
            try {
                out.write(token);
            } catch (IOException e) {
                out = null;
            }
        }
        return this;
    }

    public JsonFileWriter beginObject() {
        return write("{");
    }

    public JsonFileWriter endObject() {
        return write("}");
    }

    public JsonFileWriter beginArray() {
        return write("[");
    }

    public JsonFileWriter endArray() {
        return write("]");
    }

    public JsonFileWriter name(String name) {
        return write(JSONObject.quote(name) + ":");
    }

    public JsonFileWriter value(long value) {
        return write(String.valueOf(value));
    }

    public JsonFileWriter stringValue(String value) {
        return write(value == null ? "null" : JSONObject.quote(value));
    }

    public JsonFileWriter separator() {
        return write(",");
    }

    public void flush() {
        try {
            if (out != null) {
                out.flush();
            }
        } catch (IOException e) {
            out = null;
        }
    }

    public void close() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        out = null;
    }
}
