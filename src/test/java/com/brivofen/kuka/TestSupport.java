/*
 * Holds process-wide state for the tests. BACKEND is created during class initialisation, so the
 * first test that touches TestSupport starts it and every later test reuses it, and BACKEND_URL is
 * built from the port it reports. useBackend must be called before a TopupCenterViewModel sends a
 * request, because each request reads the property at the moment it runs.
 */
package com.brivofen.kuka;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** The backend stand-in, started once on a free port, and helpers shared by the tests. */
public final class TestSupport {
    public static final BackendStub BACKEND = start();
    public static final String BACKEND_URL = "http://127.0.0.1:" + BACKEND.getPort();

    private TestSupport() {
    }

    private static BackendStub start() {
        try {
            // The data file comes from -Dkuka.data, or from stubs/backend/data.json relative to
            // the working directory when that property is unset.
            return new BackendStub(Paths.get(System.getProperty("kuka.data", "stubs/backend/data.json")), 0);
        } catch (IOException e) {
            // Rethrowing makes a failed start abort class initialisation, so the tests that use
            // TestSupport fail instead of running without a backend.
            throw new UncheckedIOException(e);
        }
    }

    public static void useBackend(String url) {
        System.setProperty(TopupCenterViewModel.BACKEND, url);
    }

    /** Runs the main looper until the condition holds, for answers that come from the backend. */
    public static void waitFor(BooleanSupplier condition) {
        // Allows ten seconds of wall-clock time. Each 5 ms poll calls idle(), which runs
        // main-thread work such as the LiveData posts that arrive from the view model's executor.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever the step that satisfied the condition queued, such as the
        // layout it requested.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static <T> List<T> listOf(Class<T> type, String json) {
        // TypeToken.getParameterized builds List of type at runtime, which an anonymous TypeToken
        // subclass cannot do for a type given as a Class value.
        return fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
