package com.android.dravevel.large.line.tube.guide.fragment;

/**
 * The manager's team travel details: the same page as the guide's, bound by its own
 * ManageTeamTravelDetailFragment_ViewBinding.
 */
public class ManageTeamTravelDetailFragment extends GuideTeamTravelDetailFragment {
}
