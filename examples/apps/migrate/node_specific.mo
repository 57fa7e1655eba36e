//
// Part Name: node_specific
// Created:    Tue Dec 15 04:32:39 UTC 2026
//

ECHO "Executing part:  node_specific" 


SET
(
	mo	"ManagedElement=1"
	exception	none
	userLabel	String	"RBS 6201"
)

SET
(
	mo	"ManagedElement=1,Equipment=1,Subrack=1"
	exception	none
	userLabel	String	"Main subrack"
)

