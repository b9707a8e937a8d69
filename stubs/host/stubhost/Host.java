/*
 * The host side of the app under Robolectric (used by the start and the tests): makes the JVM behave like
 * the phone where the app relies on it. URLs open through OkHttp's URL connection, as Android's do (it
 * accepts a body without setDoOutput), and the Android Keystore is the in-memory stand-in. The broker's
 * hosts resolve to the stand-in server through -Djdk.net.hosts.file (see pom.xml); this waits for it.
 */
package stubhost;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.Security;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public final class Host {
    private static boolean urlFactorySet;

    private Host() { }

    public static synchronized void setUp() {
        // A new run is a new app process on a phone: the socket the last run left open closes with the old one.
        com.prinorix.clientcab.api.APISocket.INSTANCE.CloseSocketConnection();
        Security.removeProvider("AndroidKeyStore");
        Security.insertProviderAt(new AndroidKeyStoreStandIn(), 1);
        if (!urlFactorySet) {
            // A test may take the phone offline for one host: -Dstubhost.offline=<host> fails its requests.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                String host = chain.request().url().host();
                // Only the one named host fails, and only for requests through this URL factory. A
                // phone that is offline fails every host.
                if (host.equals(System.getProperty("stubhost.offline"))) throw new UnknownHostException(host);
                return chain.proceed(chain.request());
            }).build();
            try {
                URL.setURLStreamHandlerFactory(new OkUrlFactory(client));
            } catch (Error setByAnotherSandbox) {
                // Robolectric may load this class again in a new sandbox; the factory is the JVM's, set once.
            }
            urlFactorySet = true;
        }
        waitForServer("127.0.0.1");
        waitForServer("127.0.0.2");
    }

    private static void waitForServer(String address) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, 443), 1000);
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw new IllegalStateException("stand-in server not up on " + address);
                try { Thread.sleep(200); } catch (InterruptedException ignored) { }
            }
        }
    }
}
