// Local stand-in for the app's Parse backend (the app's hosted server is not available here):
// parse-server on PostgreSQL, set up for the app's client (core.Config: app id narratrs-app,
// client key narratrs-client, http://127.0.0.1:1337/parse), and the Instagram API stand-in at
// /instagram/v1. Started by start.sh.
'use strict';
const fs = require('fs');
const path = require('path');

const env = process.env;
const host = env.PARSE_HOST || '127.0.0.1';
const port = Number(env.PARSE_PORT || 1337);
const mountPath = '/parse';
const serverURL = `http://${host}:${port}${mountPath}`;
const dataDir = path.resolve(env.PARSE_DATA_DIR || path.join(__dirname, 'data'));
fs.mkdirSync(dataDir, { recursive: true });
// FSFilesAdapter stores files under <cwd>/files/... and parse-server's logger creates ./logs
// when it is loaded: so move to the data dir before requiring them.
process.chdir(dataDir);
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const config = {
  databaseURI: env.PARSE_DATABASE_URI || 'postgres://parse:parse@127.0.0.1:5432/narratrs',
  appId: env.PARSE_APP_ID || 'narratrs-app',
  clientKey: env.PARSE_CLIENT_KEY || 'narratrs-client',
  masterKey: env.PARSE_MASTER_KEY || 'narratrs-master',
  appName: 'Narratrs',
  serverURL,
  publicServerURL: serverURL,
  host,
  port,
  mountPath,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  // The default files adapter is GridFS (MongoDB only).
  filesAdapter: new FSFilesAdapter({ filesSubDirectory: 'store' }),
  // The app creates its classes and fields from the client key; GETs on a class that does not
  // exist yet also need this (else 119).
  allowClientClassCreation: true,
  // The app uploads files (pictures, videos, bills) with or without a session.
  fileUpload: { enableForPublic: true, enableForAnonymousUser: true, enableForAuthenticatedUser: true },
  // The app queries _User by email before login (ParseAPI.findUserWithEmail; 101 = not found):
  // users readable and their email queryable, as on the old hosted Parse.
  enforcePrivateUsers: false,
  protectedFieldsOwnerExempt: false,
  protectedFields: { _User: { '*': [] } },
  // Password reset: the mail is written to data/emails.jsonl, nothing is sent.
  emailAdapter: {
    module: path.join(__dirname, 'email-log-adapter.js'),
    options: { outFile: path.join(dataDir, 'emails.jsonl') },
  },
  // The Instagram API stand-in (instagram.js), on the same port.
  middleware: require(path.join(__dirname, 'instagram.js'))(require('express')),
  logLevel: env.PARSE_LOG_LEVEL || 'info',
  logsFolder: path.join(dataDir, 'logs'),
};

ParseServer.startApp(config)
  .then(parseServer => {
    // Express 5 hands listen errors (e.g. EADDRINUSE) to the listen callback, so startApp
    // resolves even when the port is taken: check that we really listen.
    if (!parseServer.server || !parseServer.server.listening) {
      console.error(`parse-server could not listen on ${host}:${port} (port in use?)`);
      process.exit(1);
    }
    console.log(`parse-server listening on ${serverURL} (pid ${process.pid})`);
  })
  .catch(err => {
    console.error('parse-server failed to start:', err);
    process.exit(1);
  });
