package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's scoreboard: teams by name, and each member's team. */
public class class_2995 {

    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> memberTeams = new HashMap<>();

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 method_1171(String name) {
        // An existing team of that name is silently replaced here, where Minecraft throws.
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public class_268 method_1164(String member) {
        return memberTeams.get(member);
    }

    public void method_1157(String member, class_268 team) {
        // Does nothing if the member is in another team or none, where Minecraft throws.
        memberTeams.remove(member, team);
    }

    public void method_1172(String member, class_268 team) {
        memberTeams.put(member, team);
    }
}
