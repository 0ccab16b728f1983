#!/usr/bin/env bash
# Stop the local stand-in for the app's Parse backend (the app's hosted server is not available
# here): the parse-server started by start.sh, by pid (SIGTERM, then SIGKILL after 10 s).
#   stop.sh              stop parse-server (pid from $PARSE_DATA_DIR/parse-server.pid)
#   stop.sh PID          stop that pid
#   stop.sh --postgres   also stop the PostgreSQL cluster, only if start.sh had started it
set -uo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PARSE_DATA_DIR="${PARSE_DATA_DIR:-$DIR/data}"
PIDFILE="$PARSE_DATA_DIR/parse-server.pid"
STOP_PG=0; PID=""
for a in "$@"; do
  case "$a" in
    --postgres) STOP_PG=1 ;;
    *) PID="$a" ;;
  esac
done
[ -n "$PID" ] || PID="$(cat "$PIDFILE" 2>/dev/null || true)"

if [ -n "$PID" ] && kill -0 "$PID" 2>/dev/null; then
  kill -TERM "$PID"
  for _ in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.2; done
  if kill -0 "$PID" 2>/dev/null; then
    echo "pid $PID still alive after 10s: SIGKILL" >&2; kill -KILL "$PID"
  fi
  echo "stopped parse-server pid $PID"
else
  echo "parse-server not running${PID:+ (pid $PID)}"
fi
# forget the pid file only if it names the process just stopped
[ -f "$PIDFILE" ] && [ "$(cat "$PIDFILE")" = "$PID" ] && rm -f "$PIDFILE"

if [ "$STOP_PG" = 1 ]; then
  MARK="$PARSE_DATA_DIR/pg-started-by-start-sh"
  if [ -f "$MARK" ]; then
    read -r ver cluster < "$MARK"
    pg_ctlcluster "$ver" "$cluster" stop && echo "stopped PostgreSQL $ver/$cluster"
    rm -f "$MARK"
  else
    echo "PostgreSQL was not started by start.sh; left running"
  fi
fi
