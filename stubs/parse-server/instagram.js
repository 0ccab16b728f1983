// Stand-in for the Instagram API that the app reads after its Instagram sign-in (InstagramWS:
// users/self and users/self/media/recent, core.Config's instagram_api_url). Instagram and its
// sign-in are not rebuilt: an account is handed in with the token its sign-in would give
// (POST accounts), and the two calls answer for that token. Served by server.js at /instagram/v1,
// accounts kept in memory until the server stops.
'use strict';

module.exports = function instagram(express) {
  const accounts = new Map(); // access token -> { user, media }
  const router = express.Router();

  router.post('/instagram/v1/accounts', express.json(), (req, res) => {
    const { access_token: token, user, media } = req.body || {};
    if (!token || !user || !user.id) return res.status(400).json({ error: 'access_token and user.id are required' });
    accounts.set(token, { user, media: media || [] });
    res.status(201).json({ access_token: token });
  });

  // Instagram answers an unknown token with 400 and an OAuthAccessTokenException.
  function account(req, res, next) {
    req.account = accounts.get(req.query.access_token);
    if (req.account) return next();
    res.status(400).json({ meta: { code: 400, error_type: 'OAuthAccessTokenException', error_message: 'The access_token provided is invalid.' } });
  }

  router.get('/instagram/v1/users/self/', account, (req, res) => {
    const { user, media } = req.account;
    const counts = Object.assign({ follows: 0, followed_by: 0 }, user.counts, { media: media.length });
    res.json({ data: Object.assign({}, user, { counts }), meta: { code: 200 } });
  });

  router.get('/instagram/v1/users/self/media/recent/', account, (req, res) => {
    res.json({ data: req.account.media, meta: { code: 200 } });
  });

  return router;
};
