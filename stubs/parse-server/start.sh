#!/usr/bin/env bash
# Start the local stand-in for the app's Parse backend (the app's hosted server is not available
# here): parse-server on Debian's PostgreSQL at http://127.0.0.1:1337/parse.
#  - installs PostgreSQL (apt) if absent, creates/starts a cluster, creates role + database
#  - runs `npm ci` if node_modules is missing
#  - starts server.js in the background, waits for /parse/health, runs seed.js (idempotent)
#  - prints the pid: stdout carries only the pid (PID=$(stubs/parse-server/start.sh)), the rest
#    goes to stderr
# Must run as root (apt-get, runuser). Idempotent: a second run reuses what is there.
set -euo pipefail

DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
export PARSE_HOST="${PARSE_HOST:-127.0.0.1}"
export PARSE_PORT="${PARSE_PORT:-1337}"
export PARSE_APP_ID="${PARSE_APP_ID:-narratrs-app}"
export PARSE_CLIENT_KEY="${PARSE_CLIENT_KEY:-narratrs-client}"
export PARSE_MASTER_KEY="${PARSE_MASTER_KEY:-narratrs-master}"
export PARSE_DATA_DIR="${PARSE_DATA_DIR:-$DIR/data}"
PG_DB="${PG_DB:-narratrs}"
PG_USER="${PG_USER:-parse}"
PG_PASSWORD="${PG_PASSWORD:-parse}"
PG_CLUSTER="${PG_CLUSTER:-main}"
START_TIMEOUT="${PARSE_START_TIMEOUT:-60}" # seconds to wait for /health
PIDFILE="$PARSE_DATA_DIR/parse-server.pid"
LOG="$PARSE_DATA_DIR/parse-server.log"
HEALTH_URL="http://$PARSE_HOST:$PARSE_PORT/parse/health"

log() { echo "[start.sh $(date +%T)] $*" >&2; }
mkdir -p "$PARSE_DATA_DIR"

# ---------- PostgreSQL ----------
if ! command -v pg_lsclusters >/dev/null 2>&1 || ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  log "installing PostgreSQL (apt-get install postgresql)"
  apt-get update -qq >&2
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends postgresql >/dev/null
fi
PG_VER="${PG_VER:-$(ls /usr/lib/postgresql | sort -V | tail -1)}"
if ! pg_lsclusters -h | awk -v v="$PG_VER" -v c="$PG_CLUSTER" '$1==v && $2==c {f=1} END {exit !f}'; then
  log "creating cluster $PG_VER/$PG_CLUSTER"
  pg_createcluster "$PG_VER" "$PG_CLUSTER" >/dev/null
fi
PG_PORT="$(pg_lsclusters -h | awk -v v="$PG_VER" -v c="$PG_CLUSTER" '$1==v && $2==c {print $3}')"
PG_STATUS="$(pg_lsclusters -h | awk -v v="$PG_VER" -v c="$PG_CLUSTER" '$1==v && $2==c {print $4}')"
if [ "$PG_STATUS" != online ]; then
  log "starting PostgreSQL $PG_VER/$PG_CLUSTER on port $PG_PORT"
  pg_ctlcluster "$PG_VER" "$PG_CLUSTER" start >&2
  echo "$PG_VER $PG_CLUSTER" > "$PARSE_DATA_DIR/pg-started-by-start-sh"
fi
for _ in $(seq 1 30); do
  pg_isready -q -h 127.0.0.1 -p "$PG_PORT" && break
  sleep 1
done
pg_isready -h 127.0.0.1 -p "$PG_PORT" >/dev/null

runuser -u postgres -- psql -X -q -v ON_ERROR_STOP=1 -p "$PG_PORT" -d postgres \
  -v u="$PG_USER" -v p="$PG_PASSWORD" -v d="$PG_DB" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'u', :'p')
  WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'u') \gexec
SELECT format('ALTER ROLE %I LOGIN PASSWORD %L', :'u', :'p') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'d', :'u')
  WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'d') \gexec
SQL
export PARSE_DATABASE_URI="${PARSE_DATABASE_URI:-postgres://$PG_USER:$PG_PASSWORD@127.0.0.1:$PG_PORT/$PG_DB}"

# ---------- node dependencies ----------
if [ ! -d "$DIR/node_modules/parse-server" ]; then
  log "node_modules missing: npm ci"
  (cd "$DIR" && npm ci --no-audit --no-fund) >&2
fi

# ---------- parse-server ----------
seed() { node "$DIR/seed.js" >&2; }
if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
  if curl -fsS "$HEALTH_URL" >/dev/null 2>&1; then
    log "already running"; seed; cat "$PIDFILE"; exit 0
  fi
  log "pid $(cat "$PIDFILE") is alive but not healthy; stop it first (stop.sh)"; exit 1
fi
if (exec 3<>"/dev/tcp/$PARSE_HOST/$PARSE_PORT") 2>/dev/null; then
  log "something already listens on $PARSE_HOST:$PARSE_PORT; not starting"; exit 1
fi
# setsid: own session, so the server outlives this shell and its process group.
setsid node "$DIR/server.js" >>"$LOG" 2>&1 </dev/null &
PID=$!
echo "$PID" > "$PIDFILE"
log "parse-server pid $PID, log $LOG, waiting for $HEALTH_URL"
deadline=$(( $(date +%s) + START_TIMEOUT ))
until [ "$(curl -s "$HEALTH_URL" 2>/dev/null)" = '{"status":"ok"}' ]; do
  if ! kill -0 "$PID" 2>/dev/null; then
    log "parse-server exited during start-up; last log lines:"; tail -n 30 "$LOG" >&2; rm -f "$PIDFILE"; exit 1
  fi
  if [ "$(date +%s)" -ge "$deadline" ]; then
    log "not healthy after ${START_TIMEOUT}s; last log lines:"; tail -n 30 "$LOG" >&2; exit 1
  fi
  sleep 0.2
done
log "healthy: $HEALTH_URL"
if ! seed; then
  log "seed failed: stopping parse-server"; bash "$DIR/stop.sh" "$PID" >&2; exit 1
fi
echo "$PID"
