#!/usr/bin/env bash
# The test command: starts the local Parse Server (stubs/parse-server), runs `mvn -B test`
# (extra arguments go to Maven), and stops the server it started, by pid.
set -uo pipefail
cd "$(dirname "$0")"
PID=$(bash stubs/parse-server/start.sh) || exit 1
mvn -B test "$@"
rc=$?
bash stubs/parse-server/stop.sh "$PID"
exit $rc
