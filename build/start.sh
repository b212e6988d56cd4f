#!/usr/bin/env bash
# The start: the XMPP server and the stand-in backend, then the app in its host, Robolectric, from the
# manifest's launcher (src/test/java/com/pelvivio/link/StartApp.kt). Usage: bash build/start.sh [seconds]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${BACKEND_PORT:-8080}
bash build/xmpp-server.sh
mvn -B -q test-compile
bash build/backend.sh "$port" > target/backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/"$port") 2>/dev/null && break; sleep 0.2; done
mvn -B -q -o surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlink.server.origin=http://127.0.0.1:$port -Dlink.server.origin.ca=http://localhost:$port \
  -Djavax.net.ssl.trustStore=${XMPP_TRUSTSTORE:-/var/lib/prosody/certs/xmpp-truststore.p12} \
  -Djavax.net.ssl.trustStorePassword=changeit -Dstart.seconds="${1:-5}"
