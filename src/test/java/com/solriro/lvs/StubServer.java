package com.solriro.lvs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs stubs/server/lvs_stub.py (the dealership API and media signalling stub) on a free port for
 * a test. The app reaches it as "dealer.test:<port>" through stubs/hosts.
 */
public final class StubServer {

    private final Process process;
    private final int port;

    private StubServer(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    public static StubServer start() throws IOException {
        return start(new String[0]);
    }

    public static StubServer start(int tokenTtlSeconds) throws IOException {
        return start(new String[]{"--token-ttl", String.valueOf(tokenTtlSeconds)});
    }

    private static StubServer start(String[] extraArgs) throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> command = new ArrayList<>(Arrays.asList(
                "python3", "stubs/server/lvs_stub.py", String.valueOf(port)));
        command.addAll(Arrays.asList(extraArgs));
        Process process = new ProcessBuilder(command)
                .directory(new File(System.getProperty("user.dir")))
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
        // a server a test left running would keep the test JVM's output open, so it ends with it
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        if (!("ready " + port).equals(line)) {
            process.destroy();
            throw new IOException("Stub server did not start: " + line);
        }
        return new StubServer(process, port);
    }

    public int port() {
        return port;
    }

    public String domain() {
        return "dealer.test:" + port;
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
