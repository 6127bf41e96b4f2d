/* Stand-in for the app's own server (stubs/server, written for this app): command line start.
 *   java -cp <gson-2.8.5.jar>:<classes> gasserver.Main PORT [SEED.json] [--plain] [--verbose]
 * --plain answers DataEncryptInterceptor unsealed; --verbose logs every request to stderr. */
package gasserver;

public final class Main {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: gasserver.Main PORT [SEED.json] [--plain] [--verbose]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String seed = null;
        boolean plain = false, verbose = false;
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--plain")) plain = true;
            else if (args[i].equals("--verbose")) verbose = true;
            else seed = args[i];
        }
        int bound = GasServer.start(port, seed);
        GasServer.setSealAnswers(!plain);
        GasServer.current().verbose |= verbose;
        System.out.println("gasserver: stand-in for the app's server listening on 127.0.0.1:" + bound);
        for (String base : GasServer.BASES) System.out.println("  " + GasServer.baseUrl(base));
        Thread.currentThread().join();
    }
}
