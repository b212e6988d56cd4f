#!/usr/bin/env bash
# Starts the stand-in backend (stubs/backend) on 127.0.0.1 at the given port (default 8080), from the
# project root, compiling the build first when its classes are missing or older than the sources.
set -euo pipefail
cd "$(dirname "$0")/.."
class=target/classes/backend/StubBackend.class
if [ ! -f "$class" ] || [ -n "$(find stubs/backend -newer "$class" -name '*.java')" ]; then
  mvn -q -o compile
fi
gson="${HOME}/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
exec java -cp "target/classes:${gson}" backend.StubBackend "${1:-8080}"
