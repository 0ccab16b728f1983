// Part of the local stand-in for the app's Parse backend (the app's hosted server is not
// available here). Email adapter: sends nothing, logs every mail (password reset) to stdout and,
// if options.outFile is set, appends it as one JSON line to that file (data/emails.jsonl).
'use strict';
const fs = require('fs');

module.exports = function EmailLogAdapter(options = {}) {
  const record = (kind, data) => {
    const line = JSON.stringify({ at: new Date().toISOString(), kind, ...data });
    console.log(`[email-log-adapter] ${line}`);
    if (options.outFile) fs.appendFileSync(options.outFile, line + '\n');
  };
  return {
    // The only required method.
    sendMail: async ({ to, subject, text }) => record('sendMail', { to, subject, text }),
    // Optional: when present they are used instead of sendMail for these two mails.
    sendPasswordResetEmail: async ({ link, appName, user }) =>
      record('passwordReset', { to: user.get('email'), username: user.get('username'), appName, link }),
    sendVerificationEmail: async ({ link, appName, user }) =>
      record('verifyEmail', { to: user.get('email'), username: user.get('username'), appName, link }),
  };
};
