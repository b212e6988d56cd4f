package backend;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in backend: keeps the XMPP server (Prosody, started by build/xmpp-server.sh) in step with
 * the backend's chat state, as the real backend does with its chat server: accounts with their
 * passwords, rooms members-only and non-anonymous, each member's affiliation (blocked members
 * banned). It drives Prosody's admin shell (prosodyctl shell); without one it does nothing.
 */
final class ChatServer {
    private static final String CONFIG = System.getProperty("backend.prosody.config", "/etc/prosody/pelvivio.cfg.lua");

    private ChatServer() {
    }

    /** Runs one admin-shell command; false when it failed or there is no Prosody here. */
    static boolean shell(String command) {
        try {
            Process p = new ProcessBuilder("prosodyctl", "--config", CONFIG, "shell", command)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (!p.waitFor(20, TimeUnit.SECONDS)) {
                p.destroy();
                return false;
            }
            return p.exitValue() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    static void account(String jid, String password) {
        if (!shell("user:create(" + lua(jid) + ", " + lua(password) + ")")) {
            shell("user:password(" + lua(jid) + ", " + lua(password) + ")");
        }
    }

    static void room(String roomJid) {
        shell("muc:create(" + lua(roomJid) + ")");
        String r = "muc:room(" + lua(roomJid) + ")";
        shell(r + ":set_persistent(true); " + r + ":set_members_only(true); " + r + ":set_whois('anyone')");
    }

    /** affiliation: member, outcast (banned) or none. */
    static void affiliation(String roomJid, String jid, String affiliation) {
        shell("muc:room(" + lua(roomJid) + "):set_affiliation(true, " + lua(jid) + ", " + lua(affiliation) + ")");
    }

    private static String lua(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
