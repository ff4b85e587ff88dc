/*
 * Launches the Python stub as a child process for a test and hands back its port, after making
 * sure this JVM trusts the stub's TLS certificate. start picks a port and calls trustCertificate,
 * which runs openssl to make a key and self-signed certificate. It puts that certificate into a
 * PKCS12 trust store named by the javax.net.ssl system properties. start then runs the script with
 * the port and key files and waits for its "ready <port>" line. stop ends the process, and a
 * shutdown hook ends it too if a test never calls stop.
 */
package com.solriro.lvs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs stubs/server/lvs_stub.py (the dealership API and media signalling stub) on a free port for
 * a test. The app reaches it as "dealer.test:<port>" through stubs/hosts, over HTTPS with a
 * certificate for www.dealer.test that openssl makes once a run and the test JVM trusts.
 */
public final class StubServer {

    /**
     * Folder under the working directory holding key.pem, cert.pem and trust.p12; start hands the
     * first two to the script.
     */
    private static final File TLS = new File(System.getProperty("user.dir"), "target/stub-tls");

    private final Process process;
    private final int port;

    private StubServer(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    public static StubServer start() throws IOException {
        return start(new String[0]);
    }

    /**
     * Passed to the stub as --token-ttl; LvsIdJobTest uses 1 so that a signed-in token expires
     * during the test.
     */
    public static StubServer start(int tokenTtlSeconds) throws IOException {
        return start(new String[]{"--token-ttl", String.valueOf(tokenTtlSeconds)});
    }

    private static StubServer start(String[] extraArgs) throws IOException {
        int port;
        // Binding port 0 lets the OS choose an unused port; the socket is closed before the script
        // binds that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Must run before the script starts, because the script is given the cert and key paths
        // this creates.
        trustCertificate();
        List<String> command = new ArrayList<>(Arrays.asList(
                "python3", "stubs/server/lvs_stub.py", String.valueOf(port),
                "--cert", new File(TLS, "cert.pem").getPath(), "--key", new File(TLS, "key.pem").getPath()));
        command.addAll(Arrays.asList(extraArgs));
        Process process = new ProcessBuilder(command)
                .directory(new File(System.getProperty("user.dir")))
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
        // a server a test left running would keep the test JVM's output open, so it ends with it
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // Blocks until the stub prints its first line; if the process exits first, readLine
        // returns null and the message shows "null". With port 5123, only the line "ready 5123" is
        // accepted.
        String line = out.readLine();
        if (!("ready " + port).equals(line)) {
            process.destroy();
            throw new IOException("Stub server did not start: " + line);
        }
        return new StubServer(process, port);
    }

    private static synchronized void trustCertificate() throws IOException {
        File trust = new File(TLS, "trust.p12");
        // Skipped only when this JVM already points its trust store at trust.p12. A file left by
        // an earlier run, without the property set, is made again, so each JVM gets its own
        // certificate and key.
        if (trust.exists() && trust.getPath().equals(System.getProperty("javax.net.ssl.trustStore"))) return;
        TLS.mkdirs();
        try {
            int made = new ProcessBuilder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes",
                    "-keyout", new File(TLS, "key.pem").getPath(), "-out", new File(TLS, "cert.pem").getPath(),
                    "-days", "2", "-subj", "/CN=www.dealer.test", "-addext", "subjectAltName=DNS:www.dealer.test")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
            if (made != 0) throw new IOException("openssl could not make the stub's certificate");
            KeyStore store = KeyStore.getInstance("PKCS12");
            // Loading null gives an empty store for the single certificate.
            store.load(null, null);
            try (FileInputStream cert = new FileInputStream(new File(TLS, "cert.pem"))) {
                store.setCertificateEntry("stub", CertificateFactory.getInstance("X.509").generateCertificate(cert));
            }
            try (FileOutputStream out = new FileOutputStream(trust)) {
                // This password must match the trustStorePassword set below.
                store.store(out, "stub-tls".toCharArray());
            }
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
        // clients made from here on trust only the stub
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stub-tls");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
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
