// Seed of the local stand-in for the app's Parse backend (the app's hosted server is not
// available here): the rows (and chatMessage fields) the app needs but cannot create itself. Run
// by start.sh once the server is healthy; idempotent (what is already there is left as it is).
'use strict';
const env = process.env;
const base = `http://${env.PARSE_HOST || '127.0.0.1'}:${env.PARSE_PORT || 1337}/parse`;
const headers = {
  'X-Parse-Application-Id': env.PARSE_APP_ID || 'narratrs-app',
  'X-Parse-Master-Key': env.PARSE_MASTER_KEY || 'narratrs-master',
  'Content-Type': 'application/json',
};

async function call(method, path, body) {
  const res = await fetch(base + path, { method, headers, body: body && JSON.stringify(body) });
  const json = await res.json();
  if (!res.ok) throw new Error(`${method} ${path}: ${res.status} ${JSON.stringify(json)}`);
  return json;
}

// Creates `row` in `path` unless a row matching `where` exists.
async function ensure(path, where, row) {
  const found = await call('GET', `${path}?limit=1&where=${encodeURIComponent(JSON.stringify(where))}`);
  if (found.results.length) return false;
  await call('POST', path, row);
  return true;
}

const html = (title, text) => `<html><body><h2>${title}</h2><p>${text}</p></body></html>`;
const countries = [
  ['Taiwan', 'TW', 'TWD'], ['Malaysia', 'MY', 'MYR'], ['Philippines', 'PH', 'PHP'],
  ['Thailand', 'TH', 'THB'], ['Indonesia', 'ID', 'IDR'], ['Hong Kong', 'HK', 'HKD'],
];

(async () => {
  let created = 0;
  // Roles the app's setUserRole adds a signed-up user to. Public write: a client may add itself.
  for (const name of ['public', 'influencer']) {
    created += await ensure('/roles', { name }, { name, ACL: { '*': { read: true, write: true } } });
  }
  // AppCore.config (ParseNewAPI.getConfig). androidVersion = the app's build: no forced update.
  created += await ensure('/classes/Symbyoz_Configuration', { application: 'narrators' }, {
    application: 'narrators',
    androidVersion: '104090',
    forceUpdateAndroid: false,
    onMaintenance: false,
    terms: html('Terms and Conditions', 'Terms of use of the app (local test server).'),
    privacy: html('Privacy Policy', 'How the app handles personal data (local test server).'),
    about: html('About', 'Influencer campaigns app, running against a local test server.'),
    annonce: '',
    annonceLink: '',
    postFormat: ['Post', 'Story', 'Reel'],
  });
  for (const [name, code, currency] of countries) {
    // AppCore.setupCountries (ProxyCountry, isActiveNarrators == true) ...
    created += await ensure('/classes/ProxyCountry', { code },
      { name, code, currency, isActive: true, isActiveNarrators: true });
    // ... and AppCore.getCountriesDynamically (countries: name, code).
    created += await ensure('/classes/countries', { code }, { name, code });
  }
  // The app's automatic chat messages are translation keys (TranslateTag): without any tag the
  // app's translator (AppCore.translationAPINew) is never built and the discussion screens fail.
  for (const [tag, content] of [['chat.submit.new.post', 'submitted a new post'], ['chat.edit.post', 'modified a post']]) {
    const found = await call('GET', `/classes/TranslateTag?limit=1&where=${encodeURIComponent(JSON.stringify({ tag }))}`);
    if (found.results.length) continue;
    const text = await call('POST', '/classes/TranslateText', { language: 'en', content });
    const translateText = [{ __type: 'Pointer', className: 'TranslateText', objectId: text.objectId }];
    created += !!await call('POST', '/classes/TranslateTag', { tag, text: tag, translateText });
  }
  // On PostgreSQL an $or with a branch on a field the class does not have yet answers nothing, and
  // the app's chat reads (ParseNewAPI, chatMessage) are such $or queries: declare their fields.
  // fromAdmin (brand side, only tested with exists) is taken as a pointer to the admin _User.
  const ptr = targetClass => ({ type: 'Pointer', targetClass });
  const chatFields = {
    fromAdmin: ptr('_User'), fromInfluencer: ptr('influencers'), campaign: ptr('campaign'),
    campaignJoined: ptr('campaignInfluencers'), toCountry: ptr('ProxyCountry'), post: ptr('campaignPost'),
    media: ptr('Symbyoz_Media'), toInfluencers: { type: 'Array' }, toInfluencerSelection: { type: 'String' },
    message: { type: 'String' }, toGlobal: { type: 'Boolean' }, isDeleted: { type: 'Boolean' },
    isAutoMessage: { type: 'Boolean' }, isGeneralInCampaignDetails: { type: 'Boolean' },
  };
  const schema = await call('GET', '/schemas/chatMessage').catch(() => null);
  const missing = Object.fromEntries(Object.entries(chatFields).filter(([k]) => !(schema && schema.fields[k])));
  if (Object.keys(missing).length) {
    await call(schema ? 'PUT' : 'POST', '/schemas/chatMessage', { className: 'chatMessage', fields: missing });
  }
  console.error(`seed: ${created} row(s) created, ${Object.keys(missing).length} chatMessage field(s) declared`);
})().catch(err => {
  console.error('seed failed:', err.message);
  process.exit(1);
});
