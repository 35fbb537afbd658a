/*
 * Refreshes the server data of a set of stored sites and writes it back to the local repository.
 * Callers fill siteList with loadSites, then call run. getSitesInfo sends one request per site
 * whose stored data has a pmhUri, plus one shared request for the rest, and runs them as one set.
 * Each finished request is parsed and reported through onRequestCompleted. When the set ends,
 * sites answered with a pmhUri are sent through getSitesInfo again, and onProcessCompleted fires
 * only after a pass yields none.
 */
package com.renvotra.gold.volley;

import android.content.Context;
import android.text.TextUtils;

import com.renvotra.gold.Databases.SitesRepository;
import com.renvotra.gold.Models.V5SiteResponse;
import com.renvotra.gold.UtilsKt;
import com.renvotra.neware.model.SitesFromDbModel;
import com.renvotra.neware.model.V5Site;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetSitesInfoProcess {

	private OnCompletionListener mOnCompletionListener;
	/**
	 * Sites this process works on. getSite looks up matches only here, so the models that parsing
	 * returns are these same objects, changed in place.
	 */
	public ArrayList<SitesFromDbModel> siteList = new ArrayList<>();

	/**
	 * Replaces siteList with a copy of the given sites, or empties it when sites is null, and
	 * returns this so run can be chained. It must come before run, since all later matching reads
	 * siteList.
	 */
	public GetSitesInfoProcess loadSites(ArrayList<SitesFromDbModel> sites)
	{
		siteList.clear();

		if (sites != null)
			siteList.addAll(sites);

		return this;
	}

	public void setOnCompletionListener(OnCompletionListener listener)
	{
		mOnCompletionListener = listener;
	}


	public interface OnCompletionListener
	{
		public void onRequestCompleted(GetSitesInfoProcess process, ArrayList<SitesFromDbModel> updatedSitesList);

		public void onProcessCompleted(GetSitesInfoProcess process);
	}

	public void run(final Context context, OnCompletionListener listener)
	{
		setOnCompletionListener(listener);

		getSitesInfo(context, siteList);

	}

	SitesRepository getSiteRepository(Context context)
	{
		return SitesRepository.getInstance(context);
	}

	/**
	 * Sites that are null, static-IP-only, or whose stored data does not parse are left out of
	 * every request.
	 */
	void getSitesInfo(final Context context, List<SitesFromDbModel> list)
	{
		ArrayList<SitesFromDbModel> pmhSites;

		final BasicRequestSet requestSet = new BasicRequestSet();
		if (list != null)
		{
			pmhSites = new ArrayList<>();

			for (SitesFromDbModel site : list)
			{
				if (site == null || site.isStaticIpOnlySite())
					continue;

				V5Site s = V5Site.fromJSON(site.getSiteSwanData(), V5Site.class);
				if (s == null)
					continue;

				// A site with its own pmhUri gets a single-site request tagged sandbox; the
				// callback later uses that tag to take a base URL from the request.
				if (!TextUtils.isEmpty(s.pmhUri))
				{
					SwanV5Site req = new SwanV5Site(s.pmhUri, null)
							.requestForSites(Collections.singletonList(site));
					req.setTag("sandbox");

					requestSet.addRequest(req);

				} else
				{
					pmhSites.add(site);
				}
			}

			// All remaining sites share one request tagged swan, added only when at least one such
			// site exists.
			if (pmhSites.size() > 0)
			{
				SwanV5Site request = new SwanV5Site(null).requestForSites(pmhSites);
				request.setTag("swan");

				requestSet.addRequest(request);
			}
		}

		requestSet.run(context, new BasicRequestSet.OnCompletionListener()
		{
			@Override
			public void onRequestCompleted(BasicRequestSet set, int originalRequestIndex, BasicRequest.Response response)
			{
				// This is reported even when the response failed, in which case the listener
				// receives an empty list.
				final ArrayList<SitesFromDbModel> updatedSites = new ArrayList<>();

				if (response.isSuccess())
				{
					String baseURLSwan = null;
					BasicRequest request = set.getRequestList().get(originalRequestIndex);

					if (request != null)
					{
						// Only sandbox requests pass their URL on, so only their sites get
						// uriToUseInActiveSite set during parsing.
						if (request.getTag() != null && request.getTag().toString().equalsIgnoreCase("sandbox"))
							baseURLSwan = request.getUrl();

						updatedSites.clear();
						updatedSites.addAll(parseSiteListResponse(context, response.data, baseURLSwan));

					}
				}

				if (mOnCompletionListener != null)
					mOnCompletionListener.onRequestCompleted(GetSitesInfoProcess.this, updatedSites);
			}

			@Override
			public void onRequestSetCompleted(BasicRequestSet set)
			{
				final ArrayList<SitesFromDbModel> updatedSites = new ArrayList<>();

				int requestCount = set.getResponseList().size();

				for (int i = 0; i < requestCount; i++)
				{
					int requestCode = set.getResponseList().keyAt(i);
					String responseBody = set.getResponseList().get(requestCode).data;

					V5SiteResponse siteResponse = V5SiteResponse.fromJSON(responseBody, V5SiteResponse.class);

					if (siteResponse != null && siteResponse.getSiteList() != null)
					{
						for (V5Site site : siteResponse.getSiteList())
						{
							// sites redirected to another server are requested again from there
							if (!TextUtils.isEmpty(site.pmhUri))
							{
								// The response's name and email are matched against siteList, and
								// sites that are not found are dropped.
								SitesFromDbModel model = getSite(site.name, site.email);
								if (model != null)
								{
									model.setSiteSwanData(site.toJSON().toString());
									updatedSites.add(model);
								}
							}
						}
					}
				}

				// Redirected sites now hold data with their new pmhUri, so the next pass gives
				// each of them a sandbox request.
				if (updatedSites.size() > 0)
					getSitesInfo(context, updatedSites);
				else if (mOnCompletionListener != null)
					mOnCompletionListener.onProcessCompleted(GetSitesInfoProcess.this);
			}
		});
	}

	/**
	 * Stores and returns only the sites that have no pmhUri and match an entry in siteList; each
	 * match has its data saved to the repository and its cameras and days left refreshed.
	 */
	public ArrayList<SitesFromDbModel> parseSiteListResponse(Context context, String responseBody, String baseUrl)
	{
		final V5SiteResponse siteResponse = V5SiteResponse.fromJSON(responseBody, V5SiteResponse.class);

		SitesRepository repository = getSiteRepository(context);
		ArrayList<SitesFromDbModel> sites = new ArrayList<>();

		if (siteResponse != null && siteResponse.getSiteList() != null)
		{
			for (V5Site site : siteResponse.getSiteList())
			{
				if (TextUtils.isEmpty(site.pmhUri)) // sites redirected to another server are not parsed here
				{
					SitesFromDbModel siteInDb = getSite(site.name, site.email);

					if (siteInDb == null)
						continue;

					if (!TextUtils.isEmpty(baseUrl))
					{
						if (!baseUrl.startsWith("http://") && !baseUrl.startsWith("https://"))
							baseUrl = "http://" + baseUrl;

						URI baseUri = URI.create(baseUrl);
						String swan = baseUri.getScheme() + "://" + baseUri.getAuthority();

						site.uriToUseInActiveSite = swan;
					}
					String data = site.toJSON().toString();
					siteInDb.setSiteSwanData(data);


					repository.updateSitePmhDataOnly(data, siteInDb.getId());

					// The panel serial is read from the same serialized data and written only when
					// one was found.
					String cuip = UtilsKt.extractPanelSerial(data);

					if (!TextUtils.isEmpty(cuip))
						repository.updateSitePanelSerial(siteInDb.getId(),cuip);

					sites.add(siteInDb);
					siteInDb.setCameraFromSwanModelArrayList(SitesFromDbModel.extractCameras(data));
					// A missing daysLeft is stored as 1.
					siteInDb.setDaysLeft(site.daysLeft != null ? site.daysLeft.intValue() : 1);
				}
			}
		}

		return sites;
	}

	/**
	 * Returns the first siteList entry whose user id and email equal the given name and email,
	 * ignoring case; entries with a null user id or email never match, and no match gives null.
	 */
	SitesFromDbModel getSite(String userId, String email)
	{
		if(siteList != null)
		{
			for(SitesFromDbModel site : siteList)
			{
				if(site.getSiteUserId() != null && site.getSiteEmailId() != null)
					if(site.getSiteUserId().equalsIgnoreCase(userId) && site.getSiteEmailId().equalsIgnoreCase(email))
						return site;
			}
		}

		return null;
	}
}
