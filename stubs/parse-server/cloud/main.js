// Cloud Code of the local stand-in for the app's Parse backend (the app's hosted server is not
// available here). The three functions the app calls, written from their callers, plus a query
// fix for PostgreSQL. `Parse` is a global here.
'use strict';

const round2 = n => Math.round(n * 100) / 100;
const num = v => (typeof v === 'number' && isFinite(v) ? v : 0);
const fail = (code, message) => { throw new Parse.Error(code, message); };

async function getById(className, id) {
  if (typeof id !== 'string' || !id || id === 'null') fail(Parse.Error.INVALID_VALUE, `${className} id missing`);
  const obj = await new Parse.Query(className).get(id, { useMasterKey: true }).catch(() => null);
  return obj || fail(Parse.Error.OBJECT_NOT_FOUND, `${className} ${id} not found`);
}

// AppCore.saveTokenUser, after the installation was saved: {installationId, deviceToken} (strings;
// String.valueOf may send "null"). Stores the FCM token on that _Installation. The caller only logs.
Parse.Cloud.define('setDeviceToken', async req => {
  const { installationId, deviceToken } = req.params;
  if (typeof deviceToken !== 'string' || !deviceToken || deviceToken === 'null') {
    fail(Parse.Error.INVALID_VALUE, 'deviceToken missing');
  }
  if (typeof installationId !== 'string' || !installationId || installationId === 'null') {
    fail(Parse.Error.INVALID_VALUE, 'installationId missing');
  }
  const installation = await new Parse.Query(Parse.Installation)
    .equalTo('installationId', installationId).first({ useMasterKey: true });
  if (!installation) fail(Parse.Error.OBJECT_NOT_FOUND, `installation ${installationId} not found`);
  installation.set('deviceToken', deviceToken);
  installation.set('pushType', 'gcm');
  await installation.save(null, { useMasterKey: true });
  return { objectId: installation.id, installationId, deviceToken };
});

// CampaignDescriptionFragment.checkUserPayout: {influencer, campaign} (object ids). Answers
// {min, max, expectedEngagements, expectedReach} as numbers, from the stored rows:
//   followers   = influencers.instagramFollowers (0 if unset)
//   rate        = influencers.instagramAverageRate, a percentage (3 if unset or <= 0)
//   expectedReach       = round(followers * 0.30)     (about 30% of followers see a post)
//   expectedEngagements = round(followers * rate / 100)
//   payout: campaign.fixAmountByPost when > 0 and not isPerformanceCampaign (min = max);
//           else expectedEngagements * cpe (campaign.cpe, 0.10 if unset), min -20%, max +20%.
Parse.Cloud.define('guessInfluencerPayRange', async req => {
  const influencer = await getById('influencers', req.params.influencer);
  const campaign = await getById('campaign', req.params.campaign);
  const followers = Math.max(0, num(influencer.get('instagramFollowers')));
  const rate = num(influencer.get('instagramAverageRate')) > 0 ? influencer.get('instagramAverageRate') : 3;
  const expectedReach = Math.round(followers * 0.3);
  const expectedEngagements = Math.round(followers * rate / 100);
  const fixAmount = num(campaign.get('fixAmountByPost'));
  if (fixAmount > 0 && !campaign.get('isPerformanceCampaign')) {
    return { min: fixAmount, max: fixAmount, expectedEngagements, expectedReach };
  }
  const cpe = num(campaign.get('cpe')) > 0 ? campaign.get('cpe') : 0.1;
  const pay = expectedEngagements * cpe;
  return { min: round2(pay * 0.8), max: round2(pay * 1.2), expectedEngagements, expectedReach };
});

// WidthdrawActivity.callAPIWithdrawal: {influencer (object id), amount (number, US$)}. Takes the
// amount from the influencer's wallet (the newest one, as ParseAPI.getUserWallet reads it): a
// walletHistory row with paymentStatus "payment_pending" (shown by WalletTransactionAdapter) is
// appended to wallet.walletHistory, balance goes down and totalPending up (totalWithdrawal moves
// when the team pays). Only the master key or the user whose _User.influencer it is may ask.
Parse.Cloud.define('askPayment', async req => {
  const amount = round2(Number(req.params.amount));
  if (!isFinite(amount) || amount <= 0) fail(Parse.Error.INVALID_VALUE, 'Invalid amount');
  const influencer = await getById('influencers', req.params.influencer);
  if (!req.master) {
    const own = req.user && req.user.get('influencer');
    if (!own || own.id !== influencer.id) fail(Parse.Error.OPERATION_FORBIDDEN, 'Not your wallet');
  }
  const wallet = await new Parse.Query('wallet').equalTo('influencer', influencer)
    .descending('updatedAt').first({ useMasterKey: true });
  if (!wallet) fail(Parse.Error.OBJECT_NOT_FOUND, 'No wallet for this influencer');
  const balance = num(wallet.get('balance'));
  if (amount > balance) fail(Parse.Error.VALIDATION_ERROR, 'Insufficient fund');

  const history = new Parse.Object('walletHistory');
  history.set({ name: 'Withdrawal', paymentStatus: 'payment_pending', date: new Date(), amount, influencer });
  if (wallet.getACL()) history.setACL(wallet.getACL());
  await history.save(null, { useMasterKey: true });
  wallet.add('walletHistory', history);
  wallet.set('balance', round2(balance - amount));
  wallet.set('totalPending', round2(num(wallet.get('totalPending')) + amount));
  await wallet.save(null, { useMasterKey: true });
  return {
    walletHistory: history.id,
    paymentStatus: 'payment_pending',
    amount,
    balance: wallet.get('balance'),
    totalPending: wallet.get('totalPending'),
  };
});

// ---- Fix for the app's exact, case-insensitive match on influencers.email
// (ParseAPI.searchForInfluencerEmail): whereMatches(key, "^" + Pattern.quote(s) + "$", "i") sends
// {"$regex":"^\\Q<s>\\E$","$options":"i"}. parse-server's PostgreSQL adapter (9.10.0) rewrites
// \Q...\E itself and gets this one form wrong (it keeps "\E$" as literal text), so the query
// matches nothing. This beforeFind rewrites ^\Q<s>\E$ into ^<s, every non-alphanumeric char
// backslash-escaped>$, which PostgreSQL reads as meant.
const QUOTED_EXACT = /^\^\\Q((?:(?!\\E)[\s\S])*)\\E\$$/;
const escapeLiteral = s => s.replace(/[^\p{L}\p{N}]/gu, c => '\\' + c);
function fixQuotedRegex(where) {
  if (!where || typeof where !== 'object') return;
  for (const [key, value] of Object.entries(where)) {
    if ((key === '$or' || key === '$and' || key === '$nor') && Array.isArray(value)) {
      value.forEach(fixQuotedRegex);
    } else if (value && typeof value === 'object' && typeof value.$regex === 'string') {
      const m = value.$regex.match(QUOTED_EXACT);
      if (m) value.$regex = '^' + escapeLiteral(m[1]) + '$';
    }
  }
}
Parse.Cloud.beforeFind('influencers', req => {
  fixQuotedRegex(req.query._where);
});
