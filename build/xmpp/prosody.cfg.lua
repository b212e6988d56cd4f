-- Prosody config for the chat tests and the local start (build/xmpp-server.sh installs and runs it).
-- One virtual host on loopback with STARTTLS required, stream management (XEP-0198) and a MUC
-- component whose rooms are members-only and non-anonymous, as the chat library expects.
-- XMPP_DOMAIN is set by the script (default pelvivio.test).
local domain = os.getenv("XMPP_DOMAIN") or "pelvivio.test"

pidfile = "/run/prosody/prosody.pid"
data_path = "/var/lib/prosody"
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
admin_socket = "/var/lib/prosody/prosody.sock"
daemonize = true
log = { info = "/var/log/prosody/prosody.log"; error = "/var/log/prosody/prosody.err" }

modules_enabled = {
    "roster"; "saslauth"; "tls"; "disco"; "ping"; "version"; "offline"; "smacks"; "admin_shell";
}
modules_disabled = { "s2s" }

c2s_require_encryption = true
authentication = "internal_hashed"
allow_registration = false
-- Stream management: resumption is not used by the app; acknowledgements are.
smacks_hibernation_time = 60

certificates = "/var/lib/prosody/certs"

VirtualHost (domain)
    ssl = { certificate = "/var/lib/prosody/certs/" .. domain .. ".crt"; key = "/var/lib/prosody/certs/" .. domain .. ".key" }

Component ("conference." .. domain) "muc"
    ssl = { certificate = "/var/lib/prosody/certs/" .. domain .. ".crt"; key = "/var/lib/prosody/certs/" .. domain .. ".key" }
    restrict_room_creation = "local"
    muc_room_default_members_only = true
    muc_room_default_public_jids = true
    muc_room_default_persistent = true
    muc_room_default_public = false
    max_history_messages = 20
