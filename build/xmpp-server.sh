#!/usr/bin/env bash
# Installs and starts the XMPP server the chat library talks to: Prosody from Debian on 127.0.0.1:5222
# with the project's config (build/xmpp/prosody.cfg.lua), a self-signed certificate made here, and the
# test accounts and room. Idempotent; runs as root with no stdin (CI) or with sudo.
# The JVM side trusts the certificate through the PKCS12 trust store written to $XMPP_TRUSTSTORE.
set -euo pipefail
[ "$(id -u)" -eq 0 ] || exec sudo -E bash "$0" "$@"
here=$(cd "$(dirname "$0")" && pwd)
export XMPP_DOMAIN=${XMPP_DOMAIN:-pelvivio.test}
truststore=${XMPP_TRUSTSTORE:-/var/lib/prosody/certs/xmpp-truststore.p12}
config=/etc/prosody/pelvivio.cfg.lua
certs=/var/lib/prosody/certs
# Accounts (user:password; the password stands for the backend's passport token) and rooms.
accounts=${XMPP_ACCOUNTS:-"alice:alice-token bob:bob-token"}
rooms=${XMPP_ROOMS:-"room1"}

if ! command -v prosodyctl >/dev/null || [ ! -f /usr/share/doc/prosody-modules/copyright ] || ! command -v keytool >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq prosody prosody-modules openssl default-jre-headless < /dev/null > /dev/null
fi

install -m 0644 "$here/xmpp/prosody.cfg.lua" "$config"
mkdir -p "$certs" /run/prosody /var/log/prosody
chown prosody:prosody /run/prosody /var/log/prosody
if [ ! -f "$certs/$XMPP_DOMAIN.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$XMPP_DOMAIN" \
    -addext "subjectAltName=DNS:$XMPP_DOMAIN,DNS:conference.$XMPP_DOMAIN,IP:127.0.0.1" \
    -keyout "$certs/$XMPP_DOMAIN.key" -out "$certs/$XMPP_DOMAIN.crt" 2>/dev/null
  rm -f "$truststore"
fi
chown -R prosody:prosody "$certs" && chmod 0640 "$certs/$XMPP_DOMAIN.key"
if [ ! -f "$truststore" ]; then
  keytool -importcert -noprompt -alias "$XMPP_DOMAIN" -file "$certs/$XMPP_DOMAIN.crt" \
    -keystore "$truststore" -storetype PKCS12 -storepass changeit > /dev/null
fi
chmod 0644 "$truststore"

ctl() { prosodyctl --config "$config" "$@"; }
if ctl status > /dev/null 2>&1; then ctl restart > /dev/null; else ctl start > /dev/null; fi
for _ in $(seq 1 50); do
  (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null && ctl shell 'server:version()' > /dev/null 2>&1 && break
  sleep 0.2
done

for account in $accounts; do
  user=${account%%:*} password=${account#*:}
  ctl shell "user:create('$user@$XMPP_DOMAIN', '$password')" > /dev/null 2>&1 ||
    ctl shell "user:password('$user@$XMPP_DOMAIN', '$password')" > /dev/null
done
for room in $rooms; do
  jid=$room@conference.$XMPP_DOMAIN
  ctl shell "muc:create('$jid')" > /dev/null 2>&1 || true
  r="muc:room('$jid')"
  ctl shell "$r:set_persistent(true); $r:set_members_only(true); $r:set_whois('anyone')" > /dev/null
  for account in $accounts; do
    ctl shell "$r:set_affiliation(true, '${account%%:*}@$XMPP_DOMAIN', 'member')" > /dev/null
  done
done
echo "XMPP server: $XMPP_DOMAIN on 127.0.0.1:5222 (MUC conference.$XMPP_DOMAIN); trust store $truststore"
