/*
 * JUnit rule whose before() empties members.txt in FOLDER and starts MemberService.java in a
 * separate JVM on Config.ip's port, waiting until its log says it is listening, and whose after()
 * kills that process. Tests reach its files through FOLDER, LOG and read.
 */
package com.velmetra.fattofit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.velmetra.fattofit.webservice.Config;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Runs stubs/MemberService.java for a test class on the port that Config.ip names, serving
 * FOLDER, with its request log in LOG.
 */
public class StubServer extends ExternalResource {

    static final File FOLDER = new File("target/stub-data");
    static final File LOG = new File("target/stub.log");
    private Process process;

    @Override
    protected void before() throws Exception {
        FOLDER.mkdirs();
        new File(FOLDER, "members.txt").delete();
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/MemberService.java",
                String.valueOf(new URL(Config.ip).getPort()), FOLDER.getPath())
                .redirectErrorStream(true).redirectOutput(LOG).start();
        // Polls up to 400 times at 50 ms, about twenty seconds, and then returns even if the
        // server never said so.
        for (int i = 0; i < 400 && !read(LOG).contains("listening"); i++) {
            Thread.sleep(50);
        }
    }

    @Override
    protected void after() {
        try {
            process.destroyForcibly().waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static String read(File file) throws IOException {
        // A file not yet written reads as empty, so callers can poll it or take its length before
        // the server creates it.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    /**
     * Idles the main looper, where Volley and Glide deliver, until done holds or ten seconds pass.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
